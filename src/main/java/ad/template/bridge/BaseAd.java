package ad.template.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common state for every ad format; subclasses pass a ciphered identifier and the owning manager.
 */
public abstract class BaseAd {
    /**
     * Created per instance before the constructor body runs, so it already exists during setup.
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
    public String adId;

    static {
        NativeUtil.classesInit0(107);
    }

    private void aaaOaaaaaoo() {
        manager.mainHandler.removeCallbacks(timeoutTask);
    }
    private void aaaaOaaaaaao(String t, AdManager manager) {
        this.adId = t;
        this.manager = manager;
    }
    private void aaaaOaaaaaao(Context context, String token) {
        // Counts each event of this ad under "id:event".
        String key = adId + ":" + token;
        put(manager.statsJson, key, manager.statsJson.optInt(key) + 1);
    }

    public void aaaaOaaaaaao(Context context,String param,AdParams.AdInfo params,int flag,String token) {
        // Keeps the latest detail of an event of this ad, then counts it.
        JSONObject detail = new JSONObject();
        put(detail, "event", token);
        put(detail, "detail", param);
        put(detail, "adType", params == null ? 0 : params.adType);
        put(detail, "flag", flag);
        put(manager.extrasJson, adId, detail);
        aaaaOaaaaaao(context, token);
    }
    public void aaaaOaaaaaao(String id) {
        if (callback == null) {
            return;
        }
        GudaAdCallback target = callback;
        aaaaOaaaaaao(activity, id, adParams, AdParams.timeoutMs, "fail");
        aaaOaaaaaoa();
        target.onAdFailed(id);
    }
    public void aaaOaaaaaOo() {
        if (callback != null) {
            aaaaOaaaaaao(activity, "show");
            callback.onAdShow();
        }
    }
    public void aaaOaaaaao() {
        if (callback != null) {
            aaaaOaaaaaao(activity, "click");
            callback.onAdClick();
        }
    }
    public void aaaaOaaaaaao(int ms) {
        aaaOaaaaaoo();
        manager.mainHandler.postDelayed(timeoutTask, ms);
    }
    public void aaaaOaaaaaao(boolean muted) {
        if (callback == null) {
            return;
        }
        GudaAdCallback target = callback;
        aaaaOaaaaaao(activity, muted ? "reward" : "close");
        aaaOaaaaaoa();
        if (muted) {
            target.onAdReward();
        }
        target.onAdClose();
    }
    public void aaaOaaaaaoO() {
        aaaOaaaaaoo();
        aaaaOaaaaaao(activity, "load");
    }
    public void aaaOaaaaaoa() {
        aaaOaaaaaoo();
        callback = null;
    }
    public void aaaaOaaaaaao() {
        // Notes when this ad was last asked for.
        put(manager.configJson, adId, System.currentTimeMillis());
    }

    public void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, AdParams.AdInfo params) {
        this.activity = activity;
        this.callback = callback;
        this.adParams = params;
        aaaaOaaaaaao();
        aaaaOaaaaaao(AdParams.timeoutMs);
    }
    public void aaaaOaaaaaao(Activity activity, ViewGroup viewGroup, GudaAdCallback callback, AdParams.AdInfo params) {
        aaaaOaaaaaao(activity, callback, params);
    }

    /**
     * Static entry to a private native method for code outside BaseAd; a null holder throws
     * NullPointerException.
     */
    public static void cancelTimeout(BaseAd adHolder) {
        adHolder.aaaOaaaaaoo();
    }


    public BaseAd(String t, final AdManager holder) {
        // Runs before subclass fields are assigned, so subclass state is still null or zero here.
        aaaaOaaaaaao(t, holder);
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
