package ad.template.bridge;

import com.gu.pt.NativeUtil;

/**
 * Runnable bound to the SDK manager.
 */
public class InitRunnable implements Runnable {
    public final SdkManager sdkManager;

    static {
        NativeUtil.classesInit0(61);
    }

    /**
     * The manager reference is fixed at construction; run() has no other input.
     */
    public InitRunnable(SdkManager sdkManager) {
        this.sdkManager = sdkManager;
    }

    @Override
    public native void run();
}
