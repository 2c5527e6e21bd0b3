/*
 * Handles feed ads by starting an SDK feed load for each request. FeedLoadListener draws the first
 * loaded ad into a container and wires its close control and interaction events back to this
 * holder. The static relay methods let those listeners reach its state and its BaseAd callbacks.
 */
package ad.template.bridge;

import android.app.Activity;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

public class FeedAd extends BaseAd {
    public MMAdConfig adConfig;
    public MMFeedAd feedAd;
    public MMAdFeed feedAdLoader;

    static {
        NativeUtil.classesInit0(1);
    }

    @Override
    public void request(Activity activity, ViewGroup container, GudaAdCallback callback, AdParams.AdInfo params) {
        // Runs first so the callback is set and the timeout is running before the SDK can answer.
        super.request(activity, container, callback, params);
        adConfig = new MMAdConfig();
        adConfig.setFeedActivity(activity);
        // A new loader is built on each request, keyed by this holder's adId.
        feedAdLoader = new MMAdFeed(activity, adId);
        feedAdLoader.onCreate();
        // Falls back to the manager's feed container when the caller passes none. That fallback is
        // null until AdManager's layout method has run.
        feedAdLoader.load(adConfig, new FeedLoadListener(this, container != null ? container : manager.feedContainer, activity));
    }

    public FeedAd(AdManager manager) {
        // The decoded id becomes adId, which AdManager compares against the id the game asks for.
        super(StringCipher.decode("cf84e710eefa57d5084c8ec43774"), manager);
    }

    public static void relayCall(FeedAd ad) {
        ad.onShown();
    }

    /**
     * relayMessage, passMessage and forwardMessage all end the request through onFailed; each
     * listener calls a different one.
     */
    public static void relayMessage(FeedAd ad, String message) {
        ad.onFailed(message);
    }

    public static void passMessage(FeedAd ad, String message) {
        ad.onFailed(message);
    }

    public static MMFeedAd getFeedAd(FeedAd ad) {
        return ad.feedAd;
    }

    /**
     * Returns the value it stored, so a caller can use it in the same expression.
     */
    public static MMFeedAd setFeedAd(FeedAd ad, MMFeedAd feedAd) {
        ad.feedAd = feedAd;
        return feedAd;
    }

    public static void forwardMessage(FeedAd ad, String message) {
        ad.onFailed(message);
    }

    /**
     * Calls the boolean onClosed that BaseAd declares with the parameter name rewarded.
     */
    public static void relayFlag(FeedAd ad, boolean rewarded) {
        ad.onClosed(rewarded);
    }
}
