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
    public void onExit(int code) {
        // 10001: the player confirmed leaving the game.
        boolean confirmed = code == 10001;
        sdkManager.exitResult.onResult(String.valueOf(code), confirmed);
        if (confirmed && SdkManager.exitCallback != null) {
            SdkManager.exitCallback.onComplete();
        }
    }
}
