package ad.template.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.gu.pt.NativeUtil;

/**
 * Main SDK manager.
 */
public class SdkManager {

    /**
     * These static fields are shared across the process and stay null until assigned; the getters
     * below return them as they are.
     */
    public static SdkManager instance;
    public static Activity currentActivity;
    public static SimpleCallback adListener;
    public static Context appContext;
    public static ActionCallback exitCallback;
    /**
     * Bound to the main looper at construction, so posted work runs on the UI thread whichever
     * thread creates the manager.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        NativeUtil.classesInit0(73);
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static native SdkManager aaaOaaaaaoo();
    public native void aaaOaaaaaOo();
    public native void aaaOaaaaaOo(Activity activity);
    public native void aaaOaaaaaoa();
    public native void aaaaOaaaaaao();
    public native void aaaaOaaaaaao(int orientation);
    public native void aaaaOaaaaaao(Activity activity);
    public native void aaaaOaaaaaao(Application application);
    public native void aaaaOaaaaaao(Context context, Activity activity, boolean firstFlag, boolean secondFlag);
    public native void aaaaOaaaaaao(String userId);
    public native void aaaaOaaaaaao(String appId, String appKey, SimpleCallback callback);
    public native void aaaaOaaaaaao(ValueCallback listener);
    public native void aaaaOaaaaaao(boolean flag, ValueCallback listener);
}
