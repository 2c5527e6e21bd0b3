package ad.template.bridge;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

/**
 * Show, click, render-failure, skip, completion and close events for one interstitial; the held
 * load listener links back to its ad and activity.
 */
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
    public native void onAdShown(MMFullScreenInterstitialAd interstitialAd);
    @Override
    public native void onAdClicked(MMFullScreenInterstitialAd interstitialAd);
    /**
     * errorCode and errorMessage arrive together with the ad that failed.
     */
    @Override
    public native void onAdRenderFail(MMFullScreenInterstitialAd interstitialAd, int errorCode, String errorMessage);
    @Override
    public native void onAdVideoSkipped(MMFullScreenInterstitialAd interstitialAd);
    @Override
    public native void onAdVideoComplete(MMFullScreenInterstitialAd interstitialAd);
    @Override
    public native void onAdClosed(MMFullScreenInterstitialAd interstitialAd);
}
