package ad.template.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import com.gu.pt.NativeUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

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
    public static SimpleCallback initCallback;
    public static Context appContext;
    public static ActionCallback exitCallback;
    /**
     * Bound to the main looper at construction, so posted work runs on the UI thread whichever
     * thread creates the manager.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    private String appId;
    private String appKey;
    /**
     * The game's callback for the exit the game centre was asked about.
     */
    ValueCallback exitResult;

    static {
        NativeUtil.classesInit0(73);
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static SdkManager aaaOaaaaaoo() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }
    public void aaaOaaaaaOo() {
        // Back in the game: the ads go on once the main looper gets to it.
        mainHandler.post(new UpdateRunnable(this));
    }
    public void aaaOaaaaaOo(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
    public void aaaOaaaaaoa() {
        AdManager.aaaOaaaaOao().aaaOaaaaaoO();
    }
    public void retryInit() {
        // Runs the start-up check again with the ids kept from the last init.
        aaaaOaaaaaao(appId, appKey, initCallback);
    }
    public void aaaaOaaaaaao(int orientation) {
        if (currentActivity != null) {
            currentActivity.setRequestedOrientation(orientation);
        }
    }
    public void aaaaOaaaaaao(Activity activity) {
        currentActivity = activity;
    }
    public void aaaaOaaaaaao(Application application) {
        appContext = application.getApplicationContext();
    }
    public void aaaaOaaaaaao(Context context, Activity activity, boolean landscape, boolean keepScreenOn) {
        appContext = context.getApplicationContext();
        currentActivity = activity;
        if (landscape) {
            aaaaOaaaaaao(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        if (keepScreenOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
    public void aaaaOaaaaaao(String userId) {
        BaseAd.put(AdManager.aaaOaaaaOao().configJson, "userId", userId);
    }
    public void aaaaOaaaaaao(String appId, String appKey, SimpleCallback callback) {
        this.appId = appId;
        this.appKey = appKey;
        initCallback = callback;
        callback.onStart();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            mainHandler.post(new InitRunnable(this));
        } else {
            callback.onFinish();
        }
    }
    public void aaaaOaaaaaao(ValueCallback listener) {
        mainHandler.post(new ExitRunnable(this, listener));
    }
    public void aaaaOaaaaaao(boolean gameCentre, ValueCallback listener) {
        // The game centre shows its own confirmation; otherwise the library asks.
        if (!gameCentre) {
            aaaaOaaaaaao(listener);
            return;
        }
        exitResult = listener;
        MiCommplatform.getInstance().miAppExit(currentActivity, new ExitListener(this));
    }
}
