/*
 * Shows a loaded reward video on the main handler. Before showing, it hooks an
 * ActivityLifecycleListener into the application so the SDK's video activity is followed.
 */
package ad.mediation.bridge;

import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import shell.runtime.natives.NativeInit;

public class RewardAdDisplayRunnable implements Runnable {
    public final RewardVideoInteractionListener listener;
    public final MMRewardVideoAd ad;

    static {
        NativeInit.classesInit0(90);
    }

    public RewardAdDisplayRunnable(RewardVideoInteractionListener listener, MMRewardVideoAd ad) {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        RewardVideoAdWrapper wrapper = listener.wrapper;
        ActivityLifecycleListener lifecycle = new ActivityLifecycleListener(wrapper);
        // The lifecycle listener reports to the interaction listener's rewardState, which records
        // the video activity on the wrapper.
        lifecycle.callback = listener.rewardState;
        // Must be stored before applyEnabled, which registers whatever lifecycleCallbacks holds at
        // that moment.
        wrapper.lifecycleCallbacks = lifecycle;
        RewardVideoAdWrapper.applyEnabled(wrapper, true);
        ad.showAd(wrapper.activity);
    }
}
