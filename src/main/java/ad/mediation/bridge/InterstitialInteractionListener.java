/*
 * Handles the interstitial's SDK events for one display. When the ad is shown it forwards an event
 * and starts watching: a touch listener on the window's root view, an AdControllerImpl built with
 * the slot and the delay, and a posted measurement of the root's screen position. A click is
 * forwarded only once. Close removes the watch and posts the wrapper's stored dismiss runnable. A
 * render failure removes the same watch and passes the SDK's code and message to the wrapper.
 */
package ad.mediation.bridge;

import android.app.Activity;
import android.view.View;

import com.miui.zeus.mimo.sdk.n6;
import com.miui.zeus.mimo.sdk.w;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import shell.runtime.natives.NativeInit;

public class InterstitialInteractionListener
        implements MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
    /**
     * Fixed at construction, unlike clicked, closed and controller, which start as false, false and
     * null.
     */
    public final InterstitialAdWrapper wrapper;
    public final int width;
    public final int height;
    /**
     * In milliseconds: InterstitialLoadListener passes the settings duration times 1000, so a
     * duration of 5 gives 5000. It is handed to the controller.
     */
    public final long delayMs;
    public boolean clicked;
    public boolean closed;
    public AdController controller;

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
     * Static read of the click flag, for use by other classes.
     */
    public static boolean isClicked(InterstitialInteractionListener listener) {
        return listener.clicked;
    }

    @Override
    public void onAdShown(MMFullScreenInterstitialAd ad) {
        AdDisplayBase.forwardEvent(wrapper);
        watch();
    }

    private void watch() {
        // Watches the shown ad: touches on it, where it stands, and its close countdown.
        Activity activity = wrapper.activity;
        View root = activity.getWindow().getDecorView();
        // AdTouchListener reports each ACTION_DOWN as a click, and onAdClicked below forwards only
        // the first.
        root.setOnTouchListener(new AdTouchListener(this));
        // Kept in a field so close and render failure can stop it. It stays null until the ad is
        // shown, which is why those paths check for null.
        controller = new AdControllerImpl(wrapper.slotId, delayMs);
        controller.start(new w(), activity);
        // ViewSizeRunnable fills this on the main thread before AdShowRunnable reads it.
        int[] location = new int[2];
        // The measurement is posted rather than done now, so the position is read in a later pass
        // of the main loop.
        root.post(new ViewSizeRunnable(new AdShowRunnable(this, location, AdViewUtils.aaaOaaaaaoa(activity), new n6()),
                root, location));
    }

    @Override
    public void onAdClicked(MMFullScreenInterstitialAd ad) {
        // Later clicks and touches do nothing, so the update is forwarded at most once per
        // listener.
        if (!clicked) {
            clicked = true;
            AdDisplayBase.forwardUpdate(wrapper);
        }
    }

    @Override
    public void onAdVideoComplete(MMFullScreenInterstitialAd ad) {
        wrapper.onVideoComplete();
    }

    @Override
    public void onAdVideoSkipped(MMFullScreenInterstitialAd ad) {
        wrapper.onVideoSkipped();
    }

    @Override
    public void onAdClosed(MMFullScreenInterstitialAd ad) {
        // A repeated close returns here, so the dismiss runnable is posted at most once.
        if (closed) {
            return;
        }
        closed = true;
        if (controller != null) {
            controller.stop();
        }
        wrapper.activity.getWindow().getDecorView().setOnTouchListener(null);
        // Posts the runnable that layoutAd stored; it destroys the ad and forwards completion.
        wrapper.manager.mainHandler.post(InterstitialAdWrapper.getTimeoutAction(wrapper));
    }

    @Override
    public void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message) {
        if (controller != null) {
            controller.stop();
        }
        wrapper.activity.getWindow().getDecorView().setOnTouchListener(null);
        // The code is set before passMessage, so the wrapper already holds it when the message
        // goes out.
        wrapper.errorCode = code;
        AdDisplayBase.passMessage(wrapper, message);
    }
}
