/*
 * Passes a shown full-screen interstitial's events to its FullScreenAd holder. Shows and clicks go
 * to the holder's callbacks, and a render failure ends the request. Video skip and completion are
 * only recorded, and the close destroys the ad before reporting it.
 */
package ad.template.bridge;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class FullScreenInteractionListener
        implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    public final FullScreenLoadListener fullScreenLoadListener;

    static {
        NativeUtil.classesInit0(85);
    }

    public FullScreenInteractionListener(FullScreenLoadListener listener) {
        this.fullScreenLoadListener = listener;
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd interstitialAd) {
        fullScreenLoadListener.fullScreenAd.onShown();
    }
    @Override
    public void onAdClicked(MMFullScreenInterstitialAd interstitialAd) {
        fullScreenLoadListener.fullScreenAd.onClicked();
    }
    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd interstitialAd, int errorCode, String errorMessage) {
        // The error code is dropped; only the message reaches the game.
        fullScreenLoadListener.fullScreenAd.onFailed(errorMessage);
    }
    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd interstitialAd) {
        FullScreenAd ad = fullScreenLoadListener.fullScreenAd;
        // Only records the event with flag 0, which replaces this ad's entry in extrasJson. It
        // does not end the request.
        ad.record(fullScreenLoadListener.activity, "video", ad.adParams, 0, "skip");
    }
    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd interstitialAd) {
        FullScreenAd ad = fullScreenLoadListener.fullScreenAd;
        ad.record(fullScreenLoadListener.activity, "video", ad.adParams, 0, "complete");
    }
    @Override
    public void onAdClosed(MMFullScreenInterstitialAd interstitialAd) {
        // Destroys the SDK ad before reporting a close without a reward.
        interstitialAd.onDestroy();
        fullScreenLoadListener.fullScreenAd.onClosed(false);
    }
}
