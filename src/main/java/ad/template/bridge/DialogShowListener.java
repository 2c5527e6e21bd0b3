package ad.template.bridge;

import android.content.DialogInterface;

import com.gu.pt.NativeUtil;

public class DialogShowListener implements DialogInterface.OnShowListener {

    public final DialogController host;

    static {
        NativeUtil.classesInit0(113);
    }

    /**
     * The host is fixed at construction; onShow fires after the dialog appears.
     */
    public DialogShowListener(DialogController host) {
        this.host = host;
    }

    @Override
    public native void onShow(DialogInterface arg);
}
