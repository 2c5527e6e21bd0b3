package ad.template.bridge;

import com.gu.pt.NativeUtil;
import com.xiaomi.gamecenter.sdk.OnExitListner;

/**
 * Exit listener for game exit.
 */
public class ExitListener implements OnExitListner {
    /**
     * Set once by the constructor, with no null check.
     */
    public final SdkManager sdkManager;

    static {
        NativeUtil.classesInit0(38);
    }

    public ExitListener(SdkManager sdkManager) {
        this.sdkManager = sdkManager;
    }

    @Override
    public native void onExit(int code);
}
