/*
 * Releases the shown interstitial and then reports completion. InterstitialAdWrapper stores it as
 * the timeout action, and InterstitialInteractionListener.onAdClosed posts it.
 */
package ad.mediation.bridge;

import shell.runtime.natives.NativeInit;

public class AdDismissRunnable  implements Runnable{
    public final InterstitialInteractionListener listener;

    static {
        NativeInit.classesInit0(72);
    }

    public AdDismissRunnable(InterstitialInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The SDK ad is destroyed before completion is forwarded.
        listener.wrapper.interstitialAd.onDestroy();
        AdDisplayBase.forwardCompletion(listener.wrapper);
    }
}
