/*
 * Dismisses the controller's current dialog when the close-system-dialogs broadcast arrives.
 */
package ad.template.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gu.pt.NativeUtil;

public class DialogReceiver extends BroadcastReceiver {

    public final DialogController controller;

    static {
        NativeUtil.classesInit0(97);
    }

    public DialogReceiver(DialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        // The null check covers a broadcast arriving before showTask has stored a dialog.
        if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction()) && controller.dialog != null) {
            controller.dialog.dismiss();
        }
    }
}
