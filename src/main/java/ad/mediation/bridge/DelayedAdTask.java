/*
 * Fails a slot with the message "timeout" when run; onFailed ignores it once the slot's request
 * has ended.
 */
package ad.mediation.bridge;

import jni.runtime.loader.NativeLoader;

public class DelayedAdTask implements Runnable {
    
    public final AdSlotBase slot;
    
    static {
        NativeLoader.classesInit0(5);
    }
    
    public DelayedAdTask(AdSlotBase slot) {
        this.slot = slot;
    }
    
    @Override
    public void run() {
        slot.onFailed("timeout");
    }
}
