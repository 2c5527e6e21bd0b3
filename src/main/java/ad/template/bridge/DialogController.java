package ad.template.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;

import com.gu.pt.NativeUtil;

public class DialogController {
    public static DialogController instance;

    public Activity activity;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread builds the
     * controller.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public AlertDialog dialog;

    /**
     * Its own registration runs when the first controller is constructed.
     */
    public Runnable showTask = new Runnable() {
        static {
            NativeUtil.classesInit0(68);
        }
        @Override
        public native void run();
    };

    static {
        NativeUtil.classesInit0(64);
    }

    public static Activity getActivity(DialogController controller) {
        return controller.activity;
    }

    public static Handler getHandler(DialogController controller) {
        return controller.handler;
    }

    public static Runnable getShowTask(DialogController controller) {
        return controller.showTask;
    }

    public static AlertDialog getDialog(DialogController controller) {
        return controller.dialog;
    }

    /**
     * Returns the dialog passed in, so the assignment can be chained.
     */
    public static AlertDialog setDialog(DialogController controller, AlertDialog dialog) {
        controller.dialog = dialog;
        return dialog;
    }

    public static native DialogController aaaaOaaaaaao();

    public native void aaaaOaaaaaao(Activity activity);
}
