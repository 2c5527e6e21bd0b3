package ad.mediation.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdActivityNewPE;

import shell.runtime.natives.NativeInit;

/**
 * Once registered with the Application, it receives lifecycle events for every activity, not only
 * the ad's; it tells its callback only of the SDK's reward video activity.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final RewardVideoAdWrapper wrapper;
    /**
     * Told when the SDK's reward video activity opens and closes.
     */
    public RewardAdCallback callback;

    static {
        NativeInit.classesInit0(4);
    }

    public ActivityLifecycleListener(RewardVideoAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (activity instanceof RewardVideoAdActivityNewPE) {
            callback.onShown((RewardVideoAdActivityNewPE) activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof RewardVideoAdActivityNewPE) {
            callback.onClosed();
        }
    }
}
