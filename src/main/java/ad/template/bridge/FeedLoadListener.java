package ad.template.bridge;

import android.app.Activity;
import android.view.ViewGroup;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.List;

/**
 * Load result for one feed request; holder, container and activity stay tied to the request that
 * made it.
 */
public class FeedLoadListener implements MMAdFeed.FeedAdListener {
    public final FeedAd feed;
    public final ViewGroup container;
    public final Activity activity;

    static {
        NativeUtil.classesInit0(45);
    }

    public FeedLoadListener(final FeedAd holder, final ViewGroup viewContainer, final Activity currentActivity) {
        this.feed = holder;
        this.container = viewContainer;
        this.activity = currentActivity;
    }

    @Override
    public native void onFeedAdLoaded(List<MMFeedAd> list);
    @Override
    public native void onFeedAdLoadError(MMAdError error);
}
