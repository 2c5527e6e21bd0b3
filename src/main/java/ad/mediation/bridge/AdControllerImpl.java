/*
 * Drives a once-a-second countdown shown in the ad SDK's InterstitialSkipCountDownView. start
 * finds that view in the activity's window and posts a SkipCountDownTask, whose run calls back
 * into step. step shows the remaining whole seconds and reposts the task until the time is used
 * up, and stop removes the pending task. The runnable field is the shared state: null means no
 * countdown is running.
 */
package ad.mediation.bridge;

import android.app.Activity;

import ad.template.bridge.ViewUtils;

import com.miui.zeus.mimo.sdk.ad.interstitial.view.InterstitialSkipCountDownView;
import com.miui.zeus.mimo.sdk.w;

import jni.runtime.loader.NativeLoader;

public class AdControllerImpl implements AdController {

    public final String adId;
    public Runnable runnable;
    public final long durationMs;
    /**
     * Reset to durationMs by each start and lowered by 1000 per step.
     */
    private long remainingMs;

    static {
        NativeLoader.classesInit0(55);
    }

    public AdControllerImpl(String adId, long durationMs) {
        this.adId = adId;
        this.durationMs = durationMs;
    }

    @Override
    public void stop() {
        // Stops the countdown.
        if (runnable != null) {
            ((SkipCountDownTask) runnable).view.removeCallbacks(runnable);
            runnable = null;
        }
    }

    @Override
    public void step() {
        // One step: shows the seconds left, then waits a second while any are left.
        SkipCountDownTask task = (SkipCountDownTask) runnable;
        if (task == null) {
            return;
        }
        // Example: durationMs 3000 shows 3, 2, 1 and then 0, and stops with remainingMs at 0.
        task.view.setText(String.valueOf(remainingMs / 1000));
        if (remainingMs > 0) {
            remainingMs -= 1000;
            task.view.postDelayed(task, 1000);
        }
    }

    @Override
    public void start(w ad, Activity activity) {
        // Starts the countdown in the SDK's own countdown view, when the shown ad has one.
        InterstitialSkipCountDownView view = ViewUtils.aaaOaaaaaOo(activity.getWindow().getDecorView(),
                InterstitialSkipCountDownView.class);
        if (view == null) {
            return;
        }
        remainingMs = durationMs;
        runnable = new SkipCountDownTask(this, view);
        view.post(runnable);
    }
}
