package ad.template.bridge;

import com.gu.pt.NativeUtil;

/**
 * Another runnable bound to the SDK manager.
 */
public class UpdateRunnable implements Runnable {
    public final SdkManager sdkManager;

    static {
        NativeUtil.classesInit0(49);
    }

    /**
     * Same shape as InitRunnable: one final SdkManager reference, set here with no null check.
     */
    public UpdateRunnable(SdkManager sdkManager) {
        this.sdkManager = sdkManager;
    }

    @Override
    public void run() {
        AdManager.aaaOaaaaOao().aaaOaaaaaoo();
    }
}
