package ad.template.bridge;

import android.content.DialogInterface;

import com.gu.pt.NativeUtil;

/**
 * Dialog button listener for {@link InitRunnable}.
 */
public class RetryDialogListener implements DialogInterface.OnClickListener {
    /**
     * Final reference fixed at construction; DismissDialogListener holds the same kind of
     * InitRunnable reference.
     */
    public final InitRunnable initRunnable;

    static {
        NativeUtil.classesInit0(65);
    }

    public RetryDialogListener(InitRunnable initRunnable) {
        this.initRunnable = initRunnable;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        initRunnable.sdkManager.retryInit();
    }
}
