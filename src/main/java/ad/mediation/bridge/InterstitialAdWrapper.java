/*
 * Loads a full-screen interstitial for one slot and, once it is loaded, schedules its display.
 * request builds the config and the SDK loader and sends results to an InterstitialLoadListener,
 * which stores the ad and calls layoutAd. layoutAd builds one interaction listener that the
 * display and dismiss runnables share. It keeps the dismiss runnable for later and posts the
 * display to the manager's main handler.
 */
package ad.mediation.bridge;

import android.app.Activity;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import shell.runtime.natives.NativeInit;

/**
 * Holds the loaded full-screen interstitial with its pending show and timeout actions; the
 * behaviour itself is in the overrides.
 */
public class InterstitialAdWrapper extends AdDisplayBase {
    public MMFullScreenInterstitialAd interstitialAd;
    public MMAdFullScreenInterstitial interstitial;
    public Runnable showAction;
    public Runnable timeoutAction;
    public MMAdConfig config;

    static {
        // Runs on first use of the class, so it always completes before any method here is
        // called.
        NativeInit.classesInit0(17);
    }

    /**
     * Passes a string from CodecHub.decode to the base class along with the manager.
     */
    public InterstitialAdWrapper(AdManager controller) {
        super(CodecHub.decode("c684da01f6f258fd23648ed9377436"), controller);
    }

    public static Runnable getShowAction(InterstitialAdWrapper wrapper) {
        return wrapper.showAction;
    }

    /**
     * Each setter returns the value it stored, so layoutAd can store a runnable and post it in one
     * expression.
     */
    public static Runnable setShowAction(InterstitialAdWrapper wrapper, Runnable showAction) {
        wrapper.showAction = showAction;
        return showAction;
    }

    public static Runnable getTimeoutAction(InterstitialAdWrapper wrapper) {
        return wrapper.timeoutAction;
    }

    public static Runnable setTimeoutAction(InterstitialAdWrapper wrapper, Runnable timeoutAction) {
        wrapper.timeoutAction = timeoutAction;
        return timeoutAction;
    }

    @Override
    public void layoutAd(int width, int height, int screenWidth, long delay) {
        // The listener is built first, so both runnables below share it and its click and close
        // state.
        InterstitialInteractionListener listener = new InterstitialInteractionListener(this, width, height, delay);
        interstitialAd.setInteractionListener(listener);
        // The dismiss runnable is only stored here; InterstitialInteractionListener.onAdClosed
        // posts it.
        setTimeoutAction(this, new AdDismissRunnable(listener));
        manager.mainHandler.post(setShowAction(this, new AdDisplayRunnable(listener, interstitialAd)));
    }

    @Override
    public void request(final Activity activity, final GudaAdCallback callback, AdConfig.Settings settings) {
        // The base request runs before any SDK object is created.
        super.request(activity, callback, settings);
        config = new MMAdConfig();
        config.setInsertActivity(activity);
        interstitial = new MMAdFullScreenInterstitial(activity, slotId);
        // onCreate is called on the loader before load, in that order.
        interstitial.onCreate();
        interstitial.load(config, new InterstitialLoadListener(this));
    }
}
