/*
 * Routes one loaded feed ad's SDK events to its FeedAd holder: shows, clicks, errors and closes.
 * FeedLoadListener makes a new instance for each ad it registers.
 */
package ad.template.bridge;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public class FeedInteractionListener implements MMFeedAd.FeedAdInteractionListener {
    /**
     * Makes sure repeat show events from the SDK are counted and reported only once per loaded ad.
     */
    public boolean reported;
    public final FeedLoadListener feedLoadListener;

    static {
        NativeUtil.classesInit0(52);
    }

    @Override
    public void onAdShown(MMFeedAd mmFeedAd) {
        if (!reported) {
            reported = true;
            FeedAd.relayCall(feedLoadListener.feed);
        }
    }
    @Override
    public void onAdClicked(MMFeedAd mmFeedAd) {
        // Every click is counted and passed on; there is no once-only guard here.
        feedLoadListener.feed.onClicked();
    }
    @Override
    public void onAdError(MMFeedAd mmFeedAd, MMAdError error) {
        // An error after display ends the request as a failure, which also clears the callback.
        FeedAd.passMessage(feedLoadListener.feed, error.errorMessage);
    }
    @Override
    public void onAdClosed(MMFeedAd mmFeedAd) {
        // Takes away only the view drawn for this ad, tagged with it; the game's views stay.
        feedLoadListener.container.removeView(feedLoadListener.container.findViewWithTag(mmFeedAd));
        // Has no effect if the close control already reported the close, because the callback is
        // then null.
        FeedAd.relayFlag(feedLoadListener.feed, false);
    }

    public FeedInteractionListener(final FeedLoadListener listener) {
        this.feedLoadListener = listener;
    }
}
