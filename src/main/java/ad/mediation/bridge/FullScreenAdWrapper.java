/*
 * Draws a feed ad into the manager's full-screen container. request runs the base setup and starts
 * a feed load, drawFirst puts the first loaded ad into manager.fullScreenAd, and a load error
 * stores its code before failing. Unlike the banner and plain feed cases, layoutAd passes
 * MATCH_PARENT to size.
 */
package ad.mediation.bridge;

import android.app.Activity;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

/**
 * Full-screen feed: a feed ad drawn over the full-screen container.
 */
public class FullScreenAdWrapper extends AdDisplayBase implements MMAdFeed.FeedAdListener {
    public FullScreenAdWrapper(AdManager manager) {
        super("full_screen_feed", manager);
    }

    @Override
    public void request(Activity activity, GudaAdCallback callback, AdConfig.Settings settings) {
        super.request(activity, callback, settings);
        loadFeed(this);
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> list) {
        drawFirst(list, manager.fullScreenAd);
    }

    @Override
    public void onFeedAdLoadError(MMAdError error) {
        errorCode = error.errorCode;
        onFailed(error.errorMessage);
    }

    @Override
    public void layoutAd(int width, int height, int screenWidth, long duration) {
        // MATCH_PARENT as the last argument is what separates this from the feed banner's
        // WRAP_CONTENT sizing.
        size(adViewHolder.root, width, height, FrameLayout.LayoutParams.MATCH_PARENT);
    }
}
