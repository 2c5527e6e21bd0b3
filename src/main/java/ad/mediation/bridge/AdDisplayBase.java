package ad.mediation.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

/**
 * Abstract base for displayed slots. Each static forwarder calls an AdSlotBase member on its
 * argument, so a null argument throws NullPointerException.
 */
public abstract class AdDisplayBase extends AdSlotBase {
    
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends the
     * message.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        static {
            OO0oOo.classesInit0(73);
        }
        
        @Override
        public native void handleMessage(Message msg);
    };
    
    static {
        // Runs once, when the class initializes, which is before any instance or native method
        // here can be used.
        OO0oOo.classesInit0(1);
    }
    
    public AdDisplayBase(String codeId, AdManager owner) {
        super(codeId, owner);
    }
    
    /**
     * forwardEvent and relayEvent call the same method, as do forwardMessage, relayMessage and
     * passMessage.
     */
    public static void forwardEvent(AdDisplayBase adDisplay) {
        adDisplay.aaaOaaaaaoa();
    }
    
    /**
     * The string lands in the AdSlotBase overload whose parameter is named requestId.
     */
    public static void forwardMessage(AdDisplayBase adDisplay, String message) {
        adDisplay.aaaaOaaaaaao(message);
    }
    
    public static void forwardCompletion(AdDisplayBase adDisplay) {
        adDisplay.aaaOaaaaOOo();
    }
    
    public static void relayEvent(AdDisplayBase adDisplay) {
        adDisplay.aaaOaaaaaoa();
    }
    
    public static void forwardUpdate(AdDisplayBase adDisplay) {
        adDisplay.aaaOaaaaaoo();
    }
    
    public static void relayMessage(AdDisplayBase adDisplay, String message) {
        adDisplay.aaaaOaaaaaao(message);
    }
    
    public static Handler getMessageHandler(AdDisplayBase adDisplay) {
        return adDisplay.messageHandler;
    }
    
    public static void forwardReset(AdDisplayBase adDisplay) {
        adDisplay.aaaOaaaaOao();
    }
    
    public static void passMessage(AdDisplayBase adDisplay, String message) {
        adDisplay.aaaaOaaaaaao(message);
    }
    
    /**
     * Resolves to the single-boolean overload inherited from AdSlotBase, not the three-argument
     * one.
     */
    public static void forwardFlag(AdDisplayBase adDisplay, boolean flag) {
        adDisplay.aaaaOaaaaaao(flag);
    }
    
    public abstract void layoutAd(int width, int height, int x, long duration);
    
    public native void aaaaOaaaaaao(MMFeedAd mmFeedAd, ViewGroup container, Activity activity);
    
    public native void aaaaOaaaaaao(MMTemplateAd mmTemplateAd, int delay, FrameLayout container);
    
    public native void aaaaOaaaaaao(AdViewHolder viewHolder);
}
