package ad.mediation.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import shell.runtime.natives.NativeInit;

/**
 * Once registered with the Application, it receives lifecycle events for every activity, not only
 * the ad's; each handler is native and tied to the wrapper given at construction.
 */
public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final RewardVideoAdWrapper wrapper;

    static {
        NativeInit.classesInit0(4);
    }

    public ActivityLifecycleListener(RewardVideoAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public native void onActivityCreated(Activity activity, Bundle savedInstanceState);

    @Override
    public native void onActivityStarted(Activity activity);

    @Override
    public native void onActivityResumed(Activity activity);

    @Override
    public native void onActivityPaused(Activity activity);

    @Override
    public native void onActivityStopped(Activity activity);

    @Override
    public native void onActivitySaveInstanceState(Activity activity, Bundle outState);

    @Override
    public native void onActivityDestroyed(Activity activity);
}
