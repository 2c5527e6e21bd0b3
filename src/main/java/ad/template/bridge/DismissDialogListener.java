package ad.template.bridge;

import android.content.DialogInterface;

import com.gu.pt.NativeUtil;

/**
 * Second dialog button listener for {@link InitRunnable}.
 */
public class DismissDialogListener implements DialogInterface.OnClickListener {
    public final InitRunnable initRunnable;

    static {
        NativeUtil.classesInit0(8);
    }

    public DismissDialogListener(InitRunnable initRunnable) {
        this.initRunnable = initRunnable;
    }

    /**
     * which holds the DialogInterface constant of the pressed button, or an item index in list
     * dialogs.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SdkManager.initCallback.onError("init gave up: app id or app key is empty");
    }
}
