package ad.template.bridge;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

/**
 * Show, click, error and close events for one loaded feed ad.
 */
public class FeedInteractionListener implements MMFeedAd.FeedAdInteractionListener {
    /**
     * Defaults to false and is not volatile, so keep reads and writes on the callback thread.
     */
    public boolean reported;
    public final FeedLoadListener feedLoadListener;

    static {
        NativeUtil.classesInit0(52);
    }

    @Override
    public native void onAdShown(MMFeedAd mmFeedAd);
    @Override
    public native void onAdClicked(MMFeedAd mmFeedAd);
    @Override
    public native void onAdError(MMFeedAd mmFeedAd, MMAdError error);
    @Override
    public native void onAdClosed(MMFeedAd mmFeedAd);

    public FeedInteractionListener(final FeedLoadListener listener) {
        this.feedLoadListener = listener;
    }
}
