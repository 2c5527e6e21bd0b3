/*
 * Only the three calls are declared here; nothing in the interface itself enforces their order or
 * says who drives step.
 */
package ad.mediation.bridge;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.w;

/**
 * Runs what a shown interstitial needs while it stays on screen: started with the ad and its
 * activity, stepped, and stopped.
 */
public interface AdController {

    void stop();

    void step();

    void start(w ad, Activity activity);
}
