package ad.template.bridge;

import android.content.DialogInterface;

import com.gu.pt.NativeUtil;

/**
 * Second dialog button listener for {@link ExitRunnable}.
 */
public class CancelDialogListener implements DialogInterface.OnClickListener {
    public final ExitRunnable exitRunnable;

    static {
        NativeUtil.classesInit0(26);
    }

    public CancelDialogListener(ExitRunnable exitRunnable) {
        this.exitRunnable = exitRunnable;
    }

    /**
     * which holds the DialogInterface constant of the pressed button, or an item index in list
     * dialogs.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        exitRunnable.listener.onResult("cancel", false);
    }
}
