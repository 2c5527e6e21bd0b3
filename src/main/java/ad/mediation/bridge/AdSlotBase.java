/*
 * Keeps one ad slot's request state and turns ad events into calls on the game's callback plus
 * counts in the manager's JSON objects. request stores the activity, callback and settings and
 * starts a timeout on the manager's main handler; onLoaded cancels it, and if it fires first,
 * DelayedAdTask fails the slot with "timeout". adCallback doubles as the in-flight flag: onClosed
 * and onFailed take it, release the slot, then call it, so each request ends in at most one close
 * or failure. isReady combines loaded, paused and destroyed to decide whether a resume shows the
 * ad again.
 */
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

public abstract class AdSlotBase {
    
    public GudaAdCallback adCallback;
    public AdViewHolder adViewHolder;
    public boolean loaded;
    /**
     * Holds the AdConfig.Settings, which each request sets.
     */
    public AdConfig.Settings settings;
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
     * One Runnable per slot, so cancelTimeout removes exactly this slot's pending timeout by
     * identity.
     */
    public final Runnable timeoutTask = new Runnable() {
        static {
            NativeLoader.classesInit0(102);
        }
        
        @Override
        public void run() {
            // A new DelayedAdTask each time, which fails the slot with "timeout"; onFailed ignores
            // it once the request has ended.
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
    
    private void showPending() {
        // A drawn ad that the pause hid shows again.
        if (isReady()) {
            setVisible(true);
        }
    }
    
    private void count(Context context, String event) {
        // Counts each event of this slot under "slot:event".
        String key = slotId + ":" + event;
        // optInt gives 0 for a missing key, so slot "a" counts a:load as 1 on its first load and 2
        // on the next.
        put(manager.reportParams, key, manager.reportParams.optInt(key) + 1);
    }
    
    private void track(String key, String value) {
        put(manager.trackParams, key, value);
    }
    
    /**
     * Public route into the private showPending; a null slot throws NullPointerException.
     */
    public static void dispatchPending(AdSlotBase slot) {
        slot.showPending();
    }
    
    public void onClosed() {
        if (adCallback == null) {
            return;
        }
        // Kept before release clears the field, so the game still gets the close event.
        GudaAdCallback target = adCallback;
        count(activity, "close");
        release();
        // Called last, so a new request made from inside onAdClose is not wiped out by release.
        target.onAdClose();
    }
    
    public void release() {
        // Cancelling here keeps a pending timeout from failing a slot that has already ended.
        cancelTimeout();
        loaded = false;
        adCallback = null;
    }
    
    public void onLoaded() {
        // A load that arrives in time is not failed later by the timeout.
        cancelTimeout();
        loaded = true;
        count(activity, "load");
    }
    
    public void onRewarded() {
        if (adCallback != null) {
            count(activity, "reward");
            adCallback.onAdReward();
        }
    }
    
    public void startTimeout() {
        // Cancels first, so a repeated request leaves only one pending timeout.
        cancelTimeout();
        startTime = System.currentTimeMillis();
        // Seconds become milliseconds as a long: 5 gives 5000 ms; settings has to be set already,
        // as request does before calling this.
        manager.mainHandler.postDelayed(timeoutTask, settings.timeoutSeconds * 1000L);
    }
    
    public void cancelTimeout() {
        manager.mainHandler.removeCallbacks(timeoutTask);
    }
    
    public void onVideoComplete() {
        count(activity, "complete");
    }
    
    public void onVideoSkipped() {
        count(activity, "skip");
    }
    
    public void onShown() {
        if (adCallback != null) {
            count(activity, "show");
            adCallback.onAdShow();
        }
    }
    
    public void onClicked() {
        if (adCallback != null) {
            count(activity, "click");
            adCallback.onAdClick();
        }
    }
    
    public BaseAdInfo adInfo(MMTemplateAd ad) {
        BaseAdInfo info = new BaseAdInfo();
        // Only tagId is filled, with this slot's id, whatever ad is passed in.
        info.tagId = slotId;
        return info;
    }
    
    public void request(Activity activity, ViewGroup container, GudaAdCallback callback, AdConfig.Settings settings) {
        // The container is not used at this level; only the three-argument request runs.
        request(activity, callback, settings);
    }
    
    public void request(Activity activity, GudaAdCallback callback, AdConfig.Settings settings) {
        this.activity = activity;
        this.adCallback = callback;
        this.settings = settings;
        // Clears an earlier teardown's flag, so the slot can be ready again.
        destroyed = false;
        errorCode = 0;
        startTimeout();
    }
    
    public void record(Context context, String message, AdConfig.Settings settings, int errorCode, String key, String value) {
        // Keeps the latest message of this slot with its code, then tracks and counts the event.
        this.errorCode = errorCode;
        lastMessage = message;
        // For message "timeout" with code 0 this stores "timeout (0)" under the slot id.
        put(manager.extraParams, slotId, message + " (" + errorCode + ")");
        track(slotId, key, value);
        count(context, key);
    }
    
    public void onFailed(String message) {
        if (adCallback == null) {
            return;
        }
        GudaAdCallback target = adCallback;
        // errorCode goes back in unchanged, so it keeps whatever a listener set just before this
        // call, or 0 from request.
        record(activity, message, settings, errorCode, "fail", message);
        release();
        // Called after release for the same reason as in onClosed.
        target.onAdFailed(message);
    }
    
    public void track(String slotId, String key, String value) {
        // Slot "a" with key "tagId" gives the key "a.tagId".
        track(slotId + "." + key, value);
    }
    
    /**
     * Shows or hides feed-ad views; AdDisplayBase.forwardFlag calls this one.
     */
    public void setVisible(boolean visible) {
        if (adViewHolder != null) {
            adViewHolder.root.setVisibility(visible ? View.VISIBLE : View.GONE);
            // Recorded only when there is a holder; true for slot "a" stores "a.visible" = true in
            // extraParams.
            recordFlag(visible, "visible", slotId);
        }
    }
    
    public void recordFlag(boolean visible, String key, String prefix) {
        put(manager.extraParams, prefix + "." + key, visible);
    }
    
    public boolean isReady() {
        // Paused or destroyed slots are not ready even when loaded.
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
