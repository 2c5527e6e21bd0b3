package ad.template.bridge;

import android.app.AlertDialog;

import com.gu.pt.NativeUtil;

/**
 * Runnable bound to a result listener.
 */
public class ExitRunnable implements Runnable {
    public final SdkManager sdkManager;
    public final ValueCallback listener;

    static {
        NativeUtil.classesInit0(21);
    }

    /**
     * Both references are stored as given, with no null checks, and cannot be replaced afterwards.
     */
    public ExitRunnable(SdkManager sdkManager, ValueCallback listener) {
        this.sdkManager = sdkManager;
        this.listener = listener;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(SdkManager.getCurrentActivity())
                .setTitle(android.R.string.dialog_alert_title)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new ConfirmDialogListener(this))
                .setNegativeButton(android.R.string.cancel, new CancelDialogListener(this))
                .show();
    }
}
