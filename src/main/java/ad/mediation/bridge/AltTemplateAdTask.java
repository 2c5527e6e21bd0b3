/*
 * Requests a feed ad for a container the caller supplies. request runs the shared AdDisplayBase
 * setup, keeps the container and starts the feed load with this object as listener. A loaded list
 * is drawn into that container by drawFirst. A load error records the SDK's code before failing
 * with its message.
 */
package ad.mediation.bridge;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

/**
 * Feed: a feed ad drawn into the caller's container.
 */
public class AltTemplateAdTask extends AdDisplayBase implements MMAdFeed.FeedAdListener {
    public ViewGroup container;

    public AltTemplateAdTask(AdManager manager) {
        super("feed", manager);
    }

    @Override
    public void request(Activity activity, ViewGroup container, GudaAdCallback callback, AdConfig.Settings settings) {
        super.request(activity, container, callback, settings);
        // The container is stored before loadFeed, so it is set whenever onFeedAdLoaded reads it.
        this.container = container;
        loadFeed(this);
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> list) {
        drawFirst(list, container);
    }

    @Override
    public void onFeedAdLoadError(MMAdError error) {
        // errorCode is set before onFailed, so the failure path can already read it.
        errorCode = error.errorCode;
        onFailed(error.errorMessage);
    }

    @Override
    public void layoutAd(int width, int height, int screenWidth, long duration) {
        size(adViewHolder.root, width, height, FrameLayout.LayoutParams.WRAP_CONTENT);
    }
}
