/*
 * Once the dialog is shown, gives its positive button a DialogClickListener that dismisses the
 * dialog through the controller's handler.
 */
package ad.template.bridge;

import android.content.DialogInterface;

import com.gu.pt.NativeUtil;

public class DialogShowListener implements DialogInterface.OnShowListener {

    public final DialogController host;

    static {
        NativeUtil.classesInit0(113);
    }

    public DialogShowListener(DialogController host) {
        this.host = host;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // The button closes the dialog through DialogClickListener rather than on its own.
        DialogController.getDialog(host).getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new DialogClickListener(this));
    }
}
