package ad.template.bridge;

import android.content.DialogInterface;

import com.gu.pt.NativeUtil;

/**
 * Dialog button listener for {@link ExitRunnable}.
 */
public class ConfirmDialogListener implements DialogInterface.OnClickListener {
    /**
     * This class and CancelDialogListener both take an ExitRunnable; the dialog button each one is
     * registered on decides which it serves.
     */
    public final ExitRunnable exitRunnable;

    static {
        NativeUtil.classesInit0(18);
    }

    public ConfirmDialogListener(ExitRunnable exitRunnable) {
        this.exitRunnable = exitRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        exitRunnable.listener.onResult("exit", true);
        if (SdkManager.exitCallback != null) {
            SdkManager.exitCallback.onComplete();
        }
    }
}
