/*
 * Shows an AlertDialog over a given activity on the main thread and keeps it reachable for the
 * listener and receiver classes. One shared instance comes from the static factory. Passing an
 * activity stores it and posts showTask, which builds the dialog and stores it in the dialog
 * field. showTask also attaches the show listener that rewires the OK button and registers a
 * close-system-dialogs receiver, which is unregistered on dismiss.
 */
package ad.template.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.gu.pt.NativeUtil;

public class DialogController {
    /**
     * Created lazily without locking, so first access should stay on one thread.
     */
    public static DialogController instance;

    public Activity activity;
    /**
     * Bound to the main looper, so showTask and click handling run on the UI thread whichever
     * thread posts them.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public AlertDialog dialog;

    public Runnable showTask = new Runnable() {
        static {
            NativeUtil.classesInit0(68);
        }
        @Override
        public void run() {
            AlertDialog shown = new AlertDialog.Builder(activity)
                    .setMessage(android.R.string.dialog_alert_title)
                    .setPositiveButton(android.R.string.ok, null)
                    .create();
            // Stored before show, so DialogShowListener.onShow and the receiver can find the
            // dialog through the controller.
            setDialog(DialogController.this, shown);
            shown.setOnShowListener(new DialogShowListener(DialogController.this));
            // Closing the system dialogs closes this one too, for as long as it shows.
            DialogReceiver receiver = new DialogReceiver(DialogController.this);
            // Kept in a local so unregistering targets the activity the receiver was registered
            // with, even if a later call replaces the activity field.
            Activity owner = activity;
            owner.registerReceiver(receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), Context.RECEIVER_EXPORTED);
            shown.setOnDismissListener(dialog -> owner.unregisterReceiver(receiver));
            shown.show();
        }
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

    public static AlertDialog setDialog(DialogController controller, AlertDialog dialog) {
        controller.dialog = dialog;
        return dialog;
    }

    public static DialogController aaaaOaaaaaao() {
        if (instance == null) {
            instance = new DialogController();
        }
        return instance;
    }

    /**
     * The activity must be non-null by the time showTask runs. Each call posts another show, so
     * two calls give two dialogs, with the field holding the latest.
     */
    public void aaaaOaaaaaao(Activity activity) {
        this.activity = activity;
        handler.post(showTask);
    }
}
