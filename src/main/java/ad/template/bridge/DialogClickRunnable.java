package ad.template.bridge;

import com.gu.pt.NativeUtil;

public class DialogClickRunnable implements Runnable {

    public final DialogClickListener clickListener;

    static {
        NativeUtil.classesInit0(103);
    }

    /**
     * Holds the click listener so run can reach it later.
     */
    public DialogClickRunnable(DialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        DialogController.getDialog(clickListener.showListener.host).dismiss();
    }
}
