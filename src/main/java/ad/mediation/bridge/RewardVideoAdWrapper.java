/*
 * Loads a reward video for one slot and shows it once it is loaded. request builds the config and
 * calls loadVideo through prepare. RewardVideoLoadListener then stores the ad and calls layoutAd,
 * which gives each display a new interaction listener with the next index and posts a
 * RewardAdDisplayRunnable. While the video plays, an activity lifecycle listener stays registered
 * on the application. It is unregistered on close, on error, or when the video activity is
 * destroyed.
 */
package ad.mediation.bridge;

import android.app.Activity;
import android.app.Application;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import shell.runtime.natives.NativeInit;

import org.json.JSONObject;

public class RewardVideoAdWrapper extends AdDisplayBase {
    public MMRewardVideoAd rewardVideoAd;
    public JSONObject extras = new JSONObject();
    public MMAdConfig config;
    /**
     * Set to the SDK's video activity when that activity is created, and back to null when it is
     * destroyed.
     */
    public Activity videoActivity;
    /**
     * RewardAdDisplayRunnable sets this just before registration; followActivities registers or
     * unregisters this one object.
     */
    public Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    static {
        NativeInit.classesInit0(52);
    }

    public RewardVideoAdWrapper(AdManager controller) {
        super(CodecHub.decode("c684da01f6f258fd237f85dd33742697fbffd791"), controller);
    }

    public static MMRewardVideoAd getRewardVideoAd(RewardVideoAdWrapper wrapper) {
        return wrapper.rewardVideoAd;
    }

    /**
     * These static helpers let other classes reach the private methods and the fields; each
     * setter returns the value it stored.
     */
    public static void prepare(RewardVideoAdWrapper wrapper) {
        wrapper.loadVideo();
    }

    public static Activity getActivity(RewardVideoAdWrapper wrapper) {
        return wrapper.videoActivity;
    }

    public static Activity setActivity(RewardVideoAdWrapper wrapper, Activity activity) {
        wrapper.videoActivity = activity;
        return activity;
    }

    public static MMRewardVideoAd setRewardVideoAd(RewardVideoAdWrapper wrapper, MMRewardVideoAd rewardVideoAd) {
        wrapper.rewardVideoAd = rewardVideoAd;
        return rewardVideoAd;
    }

    public static void applyEnabled(RewardVideoAdWrapper wrapper, boolean enabled) {
        wrapper.followActivities(enabled);
    }

    @Override
    public void layoutAd(int width, int height, int screenWidth, long delay) {
        // adIndex is incremented before use, so each display gets a new value.
        RewardVideoInteractionListener listener = new RewardVideoInteractionListener(this, ++adIndex, delay);
        rewardVideoAd.setInteractionListener(listener);
        manager.mainHandler.post(new RewardAdDisplayRunnable(listener, rewardVideoAd));
    }

    @Override
    public void request(final Activity activity, final GudaAdCallback callback, AdConfig.Settings settings) {
        super.request(activity, callback, settings);
        config = new MMAdConfig();
        config.setRewardVideoActivity(activity);
        prepare(this);
    }

    private void loadVideo() {
        // A new loader is made on each call, and onCreate runs before load.
        MMAdRewardVideo video = new MMAdRewardVideo(activity, slotId);
        video.onCreate();
        video.load(config, new RewardVideoLoadListener(this));
    }

    private void followActivities(boolean enabled) {
        // Follows the activities only while the video plays.
        Application application = activity.getApplication();
        // Disabling does nothing when no listener was stored. It can run more than once per
        // display: from onAdClosed, from onAdError, and when the video activity is destroyed.
        if (enabled) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } else if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }
}
