package ad.mediation.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

/**
 * The constructor sets only manager and slotId; every other field starts at false, zero or null,
 * startTime included.
 */
public abstract class AdSlotBase {
    
    public GudaAdCallback adCallback;
    public AdViewHolder adViewHolder;
    public boolean loaded;
    /**
     * Holds an AdConfig.Settings, whatever its name suggests.
     */
    public AdConfig.Settings listener;
    public Activity activity;
    public boolean clickable;
    public boolean paused;
    public int slotIndex;
    public int adIndex;
    public int retryCount;
    public boolean destroyed;
    public int errorCode;
    public boolean skipAnimation;
    public String lastMessage;
    public long startTime;
    
    /**
     * Created per instance, before the constructor body runs.
     */
    public final Runnable postRunnable = new Runnable() {
        static {
            OO0oOo.classesInit0(102);
        }
        
        @Override
        public native void run();
    };
    
    public AdManager manager;
    public String slotId;
    
    static {
        OO0oOo.classesInit0(44);
    }
    
    public AdSlotBase(String slotId, AdManager manager) {
        this.manager = manager;
        this.slotId = slotId;
    }
    
    private native void aaOaaaaOoo();
    
    private native void aaaaOaaaaaao(Context context, String requestId);
    
    private native void aaaaOaaaaaao(String key, String value);
    
    /**
     * Public route into the private aaOaaaaOoo; a null slot throws NullPointerException.
     */
    public static void dispatchPending(AdSlotBase slot) {
        slot.aaOaaaaOoo();
    }
    
    public native void aaaOaaaaOOo();
    
    public native void aaaOaaaaOao();
    
    public native void aaaOaaaaOo();
    
    public native void aaaOaaaaOoO();
    
    public native void aaaOaaaaOoa();
    
    public native void aaaOaaaaaOo();
    
    public native void aaaOaaaaao();
    
    public native void aaaOaaaaaoO();
    
    public native void aaaOaaaaaoa();
    
    public native void aaaOaaaaaoo();
    
    public native BaseAdInfo aaaaOaaaaaao(MMTemplateAd ad);
    
    public native void aaaaOaaaaaao(Activity activity, ViewGroup container, GudaAdCallback callback, AdConfig.Settings listener);
    
    public native void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, AdConfig.Settings params);
    
    public native void aaaaOaaaaaao(Context context, String message, AdConfig.Settings listener, int errorCode, String key, String value);
    
    public native void aaaaOaaaaaao(String requestId);
    
    public native void aaaaOaaaaaao(String slotId, String key, String value);
    
    /**
     * Distinct from the three-argument form; AdDisplayBase.forwardFlag calls this one.
     */
    public native void aaaaOaaaaaao(boolean visible);
    
    public native void aaaaOaaaaaao(boolean visible, String message, String extra);
    
    public native boolean aaaaOaaaaaao();
}
