/*
 * Gives each ad holder one request lifecycle, where a non-null callback marks a request still in
 * progress. request stores the activity, callback and params, notes the request time and starts a
 * timeout on the manager's main handler. Subclasses call super.request first and then start their
 * SDK load. onLoaded cancels the timeout. onFailed and onClosed end the request by clearing the
 * callback before notifying it, so the game hears the end only once. Every event is also counted
 * in the manager's statsJson.
 */
package ad.template.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAd {
    /**
     * A single instance per holder, so removeCallbacks in cancelTimeout can find the exact
     * Runnable that was posted.
     */
    public final Runnable timeoutTask = new Runnable() {
        static {
            NativeUtil.classesInit0(83);
        }

        @Override
        public void run() {
            new TimeoutTask(BaseAd.this).run();
        }
    };

    public AdManager manager;
    public Activity activity;
    public AdParams.AdInfo adParams;
    public GudaAdCallback callback;
    /**
     * Set once by the constructor, and used both to match requests in AdManager and as the SDK ad
     * id in subclasses.
     */
    public String adId;

    static {
        NativeUtil.classesInit0(107);
    }

    private void cancelTimeout() {
        // Removes only this holder's task; other holders' timeouts stay pending.
        manager.mainHandler.removeCallbacks(timeoutTask);
    }
    private void bind(String id, AdManager manager) {
        this.adId = id;
        this.manager = manager;
    }
    private void count(Context context, String event) {
        // Counts each event of this ad under "id:event".
        String key = adId + ":" + event;
        // optInt gives 0 for a missing key. For example, a second "show" for adId "x" stores
        // "x:show" = 2.
        put(manager.statsJson, key, manager.statsJson.optInt(key) + 1);
    }

    /**
     * Overwrites the previous entry for this adId in extrasJson, so only the newest event detail
     * is kept. A null params gives adType 0.
     */
    public void record(Context context,String detail,AdParams.AdInfo params,int flag,String event) {
        // Keeps the latest detail of an event of this ad, then counts it.
        JSONObject entry = new JSONObject();
        put(entry, "event", event);
        put(entry, "detail", detail);
        put(entry, "adType", params == null ? 0 : params.adType);
        put(entry, "flag", flag);
        put(manager.extrasJson, adId, entry);
        count(context, event);
    }
    public void onFailed(String message) {
        if (callback == null) {
            return;
        }
        // Saved before release clears the field, so the callback can still be notified afterward.
        GudaAdCallback target = callback;
        // Stores the shared timeout value as the flag and also counts "fail".
        record(activity, message, adParams, AdParams.timeoutMs, "fail");
        // Clearing before notifying means a new request made from inside onAdFailed keeps its own
        // callback instead of having it wiped.
        release();
        target.onAdFailed(message);
    }
    /**
     * Does not end the request; the callback stays set until a close or a failure.
     */
    public void onShown() {
        if (callback != null) {
            count(activity, "show");
            callback.onAdShow();
        }
    }
    public void onClicked() {
        if (callback != null) {
            count(activity, "click");
            callback.onAdClick();
        }
    }
    public void startTimeout(int ms) {
        // Cancelling first keeps at most one timeout pending per holder. A restart counts from
        // now.
        cancelTimeout();
        manager.mainHandler.postDelayed(timeoutTask, ms);
    }
    public void onClosed(boolean rewarded) {
        if (callback == null) {
            return;
        }
        GudaAdCallback target = callback;
        // A rewarded close counts "reward" instead of "close". onAdReward reaches the game before
        // onAdClose.
        count(activity, rewarded ? "reward" : "close");
        release();
        if (rewarded) {
            target.onAdReward();
        }
        target.onAdClose();
    }
    /**
     * Does not check the callback or notify the game. It only stops the timeout, so slow display
     * afterward is not treated as a failure.
     */
    public void onLoaded() {
        cancelTimeout();
        count(activity, "load");
    }
    public void release() {
        cancelTimeout();
        callback = null;
    }
    public void markRequested() {
        // Notes when this ad was last asked for.
        put(manager.configJson, adId, System.currentTimeMillis());
    }

    /**
     * A second request while one is pending replaces the callback, and the earlier callback gets
     * no further events.
     */
    public void request(Activity activity, GudaAdCallback callback, AdParams.AdInfo params) {
        this.activity = activity;
        this.callback = callback;
        this.adParams = params;
        markRequested();
        // Uses the shared timeoutMs, which is between 5000 and 6999 ms.
        startTimeout(AdParams.timeoutMs);
    }
    public void request(Activity activity, ViewGroup container, GudaAdCallback callback, AdParams.AdInfo params) {
        // The base version ignores the container; FeedAd and TemplateAd override this overload to
        // draw into it.
        request(activity, callback, params);
    }

    /**
     * Static entry to a private method for code outside BaseAd; a null holder throws
     * NullPointerException.
     */
    public static void cancelTimeout(BaseAd adHolder) {
        adHolder.cancelTimeout();
    }


    public BaseAd(String id, final AdManager manager) {
        bind(id, manager);
    }

    static void put(JSONObject json, String key, Object value) {
        try {
            // Wraps the checked exception so callers need no try block.
            json.put(key, value);
        } catch (JSONException e) {
            // Only a null key or a number that is not finite is refused; neither is given here.
            throw new IllegalStateException(e);
        }
    }
}
