/*
 * Carries one ad request onto a looper: the fields keep the caller's activity, callback and
 * container, and a message whose obj is the placement id hands them to AdManager's routing method
 * when the looper handles it.
 */
package ad.mediation.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;

import jni.runtime.loader.NativeLoader;

public class AdMessageHandler extends Handler {
    
    public final AdManager manager;
    public final GudaAdCallback callback;
    public final Activity activity;
    public final ViewGroup container;
    
    static {
        NativeLoader.classesInit0(36);
    }
    
    public AdMessageHandler(AdManager manager, Looper looper, GudaAdCallback callback, Activity activity, ViewGroup container) {
        super(looper);
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        this.container = container;
    }
    
    /**
     * Only msg.obj is read, and it has to be a String, or the cast throws ClassCastException;
     * msg.what is ignored.
     */
    @Override
    public void handleMessage(Message msg) {
        // The message object is the id of the helper asked for.
        manager.aaaaOaaaaaao(activity, callback, container, (String) msg.obj);
    }
}
