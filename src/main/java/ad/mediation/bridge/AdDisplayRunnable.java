/*
 * Shows a loaded interstitial over the wrapper's activity. InterstitialAdWrapper.layoutAd posts it
 * to the manager's main handler, so showAd runs on that handler's thread.
 */
package ad.mediation.bridge;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import shell.runtime.natives.NativeInit;

public class AdDisplayRunnable implements Runnable {
    public final InterstitialInteractionListener listener;
    public final MMFullScreenInterstitialAd ad;

    static {
        NativeInit.classesInit0(3);
    }

    public AdDisplayRunnable(InterstitialInteractionListener listener, MMFullScreenInterstitialAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        // The activity is read from the wrapper when this runs, not when it is built.
        ad.showAd(listener.wrapper.activity);
    }
}
