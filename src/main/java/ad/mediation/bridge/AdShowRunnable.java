/*
 * Reports where the root view stands on screen, plus an orientation flag, after ViewSizeRunnable
 * has filled the shared location array.
 */
package ad.mediation.bridge;

import com.miui.zeus.mimo.sdk.n6;

import shell.runtime.natives.NativeInit;

public class AdShowRunnable implements Runnable {
    public final InterstitialInteractionListener listener;
    /**
     * Held as Object but must be an int[] with at least two entries, the x and y from
     * getLocationOnScreen; any other type fails the cast in trackPlace.
     */
    public final Object location;
    public final boolean landscape;
    public final n6 item;
    public int stage;

    static {
        NativeInit.classesInit0(60);
    }

    public AdShowRunnable(InterstitialInteractionListener listener, Object location, final boolean landscape, final n6 item) {
        this.listener = listener;
        this.location = location;
        this.landscape = landscape;
        this.item = item;
        stage = 0;
    }

    private void trackPlace() {
        // Tracks where the shown ad stands, and whether the screen lies in landscape.
        int[] place = (int[]) location;
        // For example, location {0, 48} with landscape true sends "0,48,landscape" under "place"
        // for this slot.
        listener.wrapper.track(listener.wrapper.slotId, "place",
                place[0] + "," + place[1] + (landscape ? ",landscape" : ",portrait"));
    }

    @Override
    public void run() {
        // Counts runs, starting from zero.
        stage++;
        trackPlace();
    }
}
