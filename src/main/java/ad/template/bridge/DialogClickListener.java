/*
 * Handles the dialog's positive button: a click posts a DialogClickRunnable to the controller's
 * main-thread handler, which dismisses the dialog there.
 */
package ad.template.bridge;

import android.view.View;

import com.gu.pt.NativeUtil;

public class DialogClickListener implements View.OnClickListener {

    public final DialogShowListener showListener;

    static {
        NativeUtil.classesInit0(96);
    }

    /**
     * Clicks reach the controller through the show listener, set once here.
     */
    public DialogClickListener(DialogShowListener showListener) {
        this.showListener = showListener;
    }

    @Override
    public void onClick(View view) {
        // Posting defers the dismiss until the current click has been handled.
        DialogController.getHandler(showListener.host).post(new DialogClickRunnable(this));
    }
}
