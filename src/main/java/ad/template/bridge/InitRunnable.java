package ad.template.bridge;

import android.app.AlertDialog;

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
    public void run() {
        // The ids were missing: the player may retry the start-up or give it up.
        new AlertDialog.Builder(SdkManager.getCurrentActivity())
                .setTitle(android.R.string.dialog_alert_title)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new RetryDialogListener(this))
                .setNegativeButton(android.R.string.cancel, new DismissDialogListener(this))
                .show();
    }
}
