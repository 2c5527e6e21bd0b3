/*
 * Handles the reward video's SDK events for one display, numbered by id. Show and click are
 * forwarded to the wrapper, and the reward event records whether the reward is valid. Close
 * destroys the ad, stops following activities, reports the reward if it is valid, and forwards
 * completion. The rewardState callback records the SDK's video activity on the wrapper.
 */
package ad.mediation.bridge;

import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdActivityNewPE;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import shell.runtime.natives.NativeInit;

public class RewardVideoInteractionListener
        implements MMRewardVideoAd.RewardVideoAdInteractionListener {
    /**
     * Only the latest onAdReward counts; the flag stays false if no reward event arrives before
     * close.
     */
    public boolean rewarded;
    public RewardAdCallback rewardState;
    public final RewardVideoAdWrapper wrapper;
    public final int id;
    /**
     * The delay in milliseconds passed through layoutAd; it is stored only.
     */
    public final long timeMs;

    static {
        NativeInit.classesInit0(32);
    }

    public RewardVideoInteractionListener(RewardVideoAdWrapper wrapper,int id, long timeMs) {
        this.wrapper = wrapper;
        this.id = id;
        this.timeMs = timeMs;
        rewarded = false;
        // Told by the activity listener when the SDK's video activity opens and closes.
        rewardState = new RewardAdCallback() {
            @Override
            public void onShown(RewardVideoAdActivityNewPE activity) {
                RewardVideoAdWrapper.setActivity(wrapper, activity);
            }

            @Override
            public void onClosed() {
                RewardVideoAdWrapper.setActivity(wrapper, null);
                // Unregisters the lifecycle listener once the video activity is gone, so later
                // activities are not followed.
                RewardVideoAdWrapper.applyEnabled(wrapper, false);
            }
        };
    }

    @Override
    public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
        AdDisplayBase.forwardEvent(wrapper);
    }

    @Override
    public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
        AdDisplayBase.forwardUpdate(wrapper);
    }

    @Override
    public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
        wrapper.onVideoComplete();
    }

    @Override
    public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
        wrapper.onVideoSkipped();
    }

    @Override
    public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
        // A later reward event overwrites an earlier one.
        rewarded = mmAdReward.isValid;
    }

    @Override
    public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
        mmRewardVideoAd.onDestroy();
        RewardVideoAdWrapper.applyEnabled(wrapper, false);
        // onRewarded runs before forwardCompletion, so the wrapper learns of the reward before
        // completion is forwarded.
        if (rewarded) {
            wrapper.onRewarded();
        }
        AdDisplayBase.forwardCompletion(wrapper);
    }

    @Override
    public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
        RewardVideoAdWrapper.applyEnabled(wrapper, false);
        // The code is set before the message is passed, as in the interstitial's render-failure
        // path.
        wrapper.errorCode = mmAdError.errorCode;
        AdDisplayBase.passMessage(wrapper, mmAdError.errorMessage);
    }
}
