package ad.mediation.bridge;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import shell.runtime.natives.NativeInit;

/**
 * Load outcomes for the wrapper it was built with arrive here, either as an error or as the loaded
 * ad; both paths report to the wrapper.
 */
public class InterstitialLoadListener
        implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
    public final InterstitialAdWrapper wrapper;

    static {
        NativeInit.classesInit0(27);
    }

    public InterstitialLoadListener(InterstitialAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
        wrapper.errorCode = mmAdError.errorCode;
        AdDisplayBase.forwardMessage(wrapper, mmAdError.errorMessage);
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
        if (wrapper.adCallback == null) {
            // The request ended before this answer: the ad goes unshown.
            mmFullScreenInterstitialAd.onDestroy();
            return;
        }
        wrapper.interstitialAd = mmFullScreenInterstitialAd;
        wrapper.onLoaded();
        int[] size = AdViewUtils.aaaOaaaaaOo(wrapper.activity);
        wrapper.layoutAd(size[0], size[1], size[0], wrapper.settings.duration * 1000L);
    }
}
