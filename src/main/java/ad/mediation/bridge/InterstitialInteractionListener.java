package ad.mediation.bridge;

import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import shell.runtime.natives.NativeInit;

public class InterstitialInteractionListener
        implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    /**
     * Fixed at construction, unlike clicked, closed and holder, which start as false, false and
     * null.
     */
    public final InterstitialAdWrapper wrapper;
    public final int width;
    public final int height;
    public final long delayMs;
    public boolean clicked;
    public boolean closed;
    public AdController holder;

    static {
        NativeInit.classesInit0(28);
    }

    public InterstitialInteractionListener(InterstitialAdWrapper wrapper,
                                           int width, int height,
                                           long delayMs) {
        this.wrapper = wrapper;
        this.width = width;
        this.height = height;
        this.delayMs = delayMs;
    }

    /**
     * Lets other classes check whether a click was recorded without touching the field directly.
     */
    public static boolean isClicked(InterstitialInteractionListener listener) {
        return listener.clicked;
    }

    @Override
    public native void onAdShown(MMFullScreenInterstitialAd ad);

    private native void aaaaOaaaaaao();

    @Override
    public native void onAdClicked(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdVideoComplete(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdVideoSkipped(MMFullScreenInterstitialAd ad);

    @Override
    public native void onAdClosed(MMFullScreenInterstitialAd ad);

    /**
     * Rendering failures arrive here with a code and message rather than through onAdClosed.
     */
    @Override
    public native void onAdRenderFail(MMFullScreenInterstitialAd ad, int i, String s);
}
