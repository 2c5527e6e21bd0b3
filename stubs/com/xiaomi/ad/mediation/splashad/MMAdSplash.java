// Stand-in for the mediation ad SDK's splash: loads and shows a plain view in the splash
// container.
package com.xiaomi.ad.mediation.splashad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

public class MMAdSplash {
    /** The splash last shown, for the player's part. */
    public static MMAdSplash shown;
    /** The listener given to load; clicks, skips and closes go through it. */
    public SplashAdInteractionListener listener;
    private final String tagId;

    public MMAdSplash(Activity activity, String tagId) {
        this.tagId = tagId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        this.listener = listener;
        StandIn.answer(tagId, () -> {
            shown = this;
            new StandIn.Rendered(config).render(null, "splash");
            listener.onAdShow();
        }, listener::onError);
    }

    public interface SplashAdInteractionListener {
        void onAdClicked();
        void onAdSkip();
        void onAdDismissed();
        void onAdShow();
        void onError(MMAdError error);
    }
}
