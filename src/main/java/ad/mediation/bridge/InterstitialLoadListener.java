package ad.mediation.bridge;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import shell.runtime.natives.NativeInit;

/**
 * Load outcomes for the wrapper it was built with arrive here, either as an error or as the loaded
 * ad; both paths are native.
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
    public native void onFullScreenInterstitialAdLoadError(MMAdError mmAdError);

    @Override
    public native void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd);
}
