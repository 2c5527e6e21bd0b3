/*
 * Measures a view's position on screen into a shared array, then runs the AdShowRunnable that
 * reads it. It is posted on the root view, so both steps run on the main thread.
 */
package ad.mediation.bridge;

import android.view.View;

import shell.runtime.natives.NativeInit;

public class ViewSizeRunnable implements Runnable {
    public final View view;
    public final int[] location;
    public final AdShowRunnable runnable;

    static {
        NativeInit.classesInit0(35);
    }

    public ViewSizeRunnable(AdShowRunnable runnable, View view, int[] location) {
        this.runnable = runnable;
        this.view = view;
        this.location = location;
    }

    @Override
    public void run() {
        // Must come before runnable.run, which reads location[0] and location[1].
        view.getLocationOnScreen(location);
        runnable.run();
    }
}
