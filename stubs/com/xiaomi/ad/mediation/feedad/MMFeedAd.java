// Stand-in for the mediation ad SDK's feed ad: texts for the app to draw, and the clicks on the
// views it registers.
package com.xiaomi.ad.mediation.feedad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;

import java.util.List;

public class MMFeedAd {
    /** The feed ad last registered, for the player's part. */
    public static MMFeedAd shown;
    /** The listener given to registerView; shows, clicks and closes go through it. */
    public FeedAdInteractionListener listener;
    private final String tagId;

    MMFeedAd(String tagId) {
        this.tagId = tagId;
    }

    /**
     * Title comes from the tag id and the description is fixed, unlike the SDK, which returns the
     * loaded ad's own texts.
     */
    public String getTitle() {
        return "Feed ad " + tagId;
    }

    public String getDescription() {
        return "Sponsored";
    }

    public void registerView(Context context, ViewGroup container, View clickView, List<View> clickViews,
                             FeedAdInteractionListener listener) {
        this.listener = listener;
        shown = this;
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(this));
        }
        listener.onAdShown(this);
    }

    public void destroy() {
        listener = null;
    }

    public interface FeedAdInteractionListener {
        void onAdShown(MMFeedAd ad);
        void onAdClicked(MMFeedAd ad);
        void onAdError(MMFeedAd ad, MMAdError error);
        void onAdClosed(MMFeedAd ad);
    }
}
