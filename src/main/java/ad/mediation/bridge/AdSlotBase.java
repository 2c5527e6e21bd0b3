package ad.mediation.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import jni.runtime.loader.NativeLoader;

import org.json.JSONException;
import org.json.JSONObject;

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
            NativeLoader.classesInit0(102);
        }
        
        @Override
        public void run() {
            new DelayedAdTask(AdSlotBase.this).run();
        }
    };
    
    public AdManager manager;
    public String slotId;
    
    static {
        NativeLoader.classesInit0(44);
    }
    
    public AdSlotBase(String slotId, AdManager manager) {
        this.manager = manager;
        this.slotId = slotId;
    }
    
    private void aaOaaaaOoo() {
        // A drawn ad that the pause hid shows again.
        if (aaaaOaaaaaao()) {
            aaaaOaaaaaao(true);
        }
    }
    
    private void aaaaOaaaaaao(Context context, String requestId) {
        // Counts each event of this slot under "slot:event".
        String key = slotId + ":" + requestId;
        put(manager.reportParams, key, manager.reportParams.optInt(key) + 1);
    }
    
    private void aaaaOaaaaaao(String key, String value) {
        put(manager.trackParams, key, value);
    }
    
    /**
     * Public route into the private aaOaaaaOoo; a null slot throws NullPointerException.
     */
    public static void dispatchPending(AdSlotBase slot) {
        slot.aaOaaaaOoo();
    }
    
    public void aaaOaaaaOOo() {
        if (adCallback == null) {
            return;
        }
        GudaAdCallback target = adCallback;
        aaaaOaaaaaao(activity, "close");
        aaaOaaaaOao();
        target.onAdClose();
    }
    
    public void aaaOaaaaOao() {
        aaaOaaaaaOo();
        loaded = false;
        adCallback = null;
    }
    
    public void aaaOaaaaOo() {
        aaaOaaaaaOo();
        loaded = true;
        aaaaOaaaaaao(activity, "load");
    }
    
    public void aaaOaaaaOoO() {
        if (adCallback != null) {
            aaaaOaaaaaao(activity, "reward");
            adCallback.onAdReward();
        }
    }
    
    public void aaaOaaaaOoa() {
        aaaOaaaaaOo();
        startTime = System.currentTimeMillis();
        manager.mainHandler.postDelayed(postRunnable, listener.timeoutSeconds * 1000L);
    }
    
    public void aaaOaaaaaOo() {
        manager.mainHandler.removeCallbacks(postRunnable);
    }
    
    public void aaaOaaaaao() {
        aaaaOaaaaaao(activity, "complete");
    }
    
    public void aaaOaaaaaoO() {
        aaaaOaaaaaao(activity, "skip");
    }
    
    public void aaaOaaaaaoa() {
        if (adCallback != null) {
            aaaaOaaaaaao(activity, "show");
            adCallback.onAdShow();
        }
    }
    
    public void aaaOaaaaaoo() {
        if (adCallback != null) {
            aaaaOaaaaaao(activity, "click");
            adCallback.onAdClick();
        }
    }
    
    public BaseAdInfo aaaaOaaaaaao(MMTemplateAd ad) {
        BaseAdInfo info = new BaseAdInfo();
        info.tagId = slotId;
        return info;
    }
    
    public void aaaaOaaaaaao(Activity activity, ViewGroup container, GudaAdCallback callback, AdConfig.Settings listener) {
        aaaaOaaaaaao(activity, callback, listener);
    }
    
    public void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, AdConfig.Settings params) {
        this.activity = activity;
        this.adCallback = callback;
        this.listener = params;
        destroyed = false;
        errorCode = 0;
        aaaOaaaaOoa();
    }
    
    public void aaaaOaaaaaao(Context context, String message, AdConfig.Settings listener, int errorCode, String key, String value) {
        // Keeps the latest message of this slot with its code, then tracks and counts the event.
        this.errorCode = errorCode;
        lastMessage = message;
        put(manager.extraParams, slotId, message + " (" + errorCode + ")");
        aaaaOaaaaaao(slotId, key, value);
        aaaaOaaaaaao(context, key);
    }
    
    public void aaaaOaaaaaao(String requestId) {
        if (adCallback == null) {
            return;
        }
        GudaAdCallback target = adCallback;
        aaaaOaaaaaao(activity, requestId, listener, errorCode, "fail", requestId);
        aaaOaaaaOao();
        target.onAdFailed(requestId);
    }
    
    public void aaaaOaaaaaao(String slotId, String key, String value) {
        aaaaOaaaaaao(slotId + "." + key, value);
    }
    
    /**
     * Distinct from the three-argument form; AdDisplayBase.forwardFlag calls this one.
     */
    public void aaaaOaaaaaao(boolean visible) {
        if (adViewHolder != null) {
            adViewHolder.root.setVisibility(visible ? View.VISIBLE : View.GONE);
            aaaaOaaaaaao(visible, "visible", slotId);
        }
    }
    
    public void aaaaOaaaaaao(boolean visible, String message, String extra) {
        put(manager.extraParams, extra + "." + message, visible);
    }
    
    public boolean aaaaOaaaaaao() {
        return loaded && !paused && !destroyed;
    }
    
    static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // Only a null key or a number that is not finite is refused; neither is given here.
            throw new IllegalStateException(e);
        }
    }
}
