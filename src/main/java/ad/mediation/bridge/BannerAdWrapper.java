/*
 * Draws a feed ad as a banner in manager.bannerAd. request runs the base setup, marks the banner
 * through manager.aaaOaaaaaOo(true) and starts a feed load, and drawFirst puts the first loaded ad
 * into that container. release clears the mark only while a callback is still set. layoutAd sizes
 * the holder's root with WRAP_CONTENT as the last argument to size.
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
 * Feed banner: a feed ad drawn as a banner in the banner container.
 */
public class BannerAdWrapper extends AdDisplayBase implements MMAdFeed.FeedAdListener {
    public BannerAdWrapper(AdManager manager) {
        super("feed_banner", manager);
    }

    @Override
    public void request(Activity activity, GudaAdCallback callback, AdConfig.Settings settings) {
        super.request(activity, callback, settings);
        // Marked before loadFeed, so the banner container's state is set while the load is
        // pending.
        manager.aaaOaaaaaOo(true);
        loadFeed(this);
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> list) {
        drawFirst(list, manager.bannerAd);
    }

    @Override
    public void onFeedAdLoadError(MMAdError error) {
        // errorCode is stored before onFailed, so the failure path sees the SDK's code with its
        // message.
        errorCode = error.errorCode;
        onFailed(error.errorMessage);
    }

    @Override
    public void release() {
        // A banner that closes or fails hides its container, as the manager's banner close does.
        if (adCallback != null) {
            manager.aaaOaaaaaOo(false);
        }
        super.release();
    }

    @Override
    public void layoutAd(int width, int height, int screenWidth, long duration) {
        size(adViewHolder.root, width, height, FrameLayout.LayoutParams.WRAP_CONTENT);
    }
}
