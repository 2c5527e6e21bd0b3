package ad.mediation.bridge;

import android.view.MotionEvent;
import android.view.View;

import shell.runtime.natives.NativeInit;

/**
 * Passes touches to the interstitial listener; the returned boolean
 * decides whether the event is consumed.
 */
public class AdTouchListener implements View.OnTouchListener {
    public final InterstitialInteractionListener listener;

    static {
        NativeInit.classesInit0(20);
    }

    public AdTouchListener(InterstitialInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch the player puts on the ad is its click; the view still handles the touch itself.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            listener.onAdClicked(listener.wrapper.interstitialAd);
        }
        return false;
    }
}
