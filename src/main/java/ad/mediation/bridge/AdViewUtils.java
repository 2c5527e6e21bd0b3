/*
 * Small static helpers for screen size, orientation, a single toast and a check that a context is
 * an activity still running. The toast field keeps at most one toast: showing a message cancels
 * the one before it.
 */
package ad.mediation.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import ad.template.bridge.ViewUtils;

import java.util.List;

import jni.runtime.loader.NativeLoader;

public class AdViewUtils {
    
    private static Toast toast;
    
    static {
        NativeLoader.classesInit0(30);
    }
    
    public static int[] aaaOaaaaaOo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Current width and height in pixels from the context's resources, width first.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
    
    /**
     * Cancels and forgets the current toast; with none, nothing happens.
     */
    public static void aaaOaaaaao(Context context) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
    
    public static boolean aaaOaaaaaoa(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
    
    public static List<View> aaaaOaaaaaao(View view) {
        return ViewUtils.aaaaOaaaaaao(view);
    }
    
    public static void aaaaOaaaaaao(Context context, String message) {
        // Cancels the toast still showing, so messages replace each other instead of queuing.
        aaaOaaaaao(context);
        toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.show();
    }
    
    public static boolean aaaaOaaaaaao(Context context) {
        // An ad can be shown over an activity that is still there.
        return context instanceof Activity && !((Activity) context).isFinishing();
    }
}
