package ad.template.bridge;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

/**
 * Reward video interaction listener.
 */
public class RewardInteractionListener implements MMRewardVideoAd.RewardVideoAdInteractionListener {
    /**
     * Starts false, the Java default for boolean fields; it is the only state here that can change
     * after construction.
     */
    public boolean rewarded;
    public final RewardLoadListener loadListener;

    static {
        NativeUtil.classesInit0(47);
    }

    /**
     * The link to the load listener is final and gives access to the ad and Activity stored there.
     */
    public RewardInteractionListener(RewardLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdShown(MMRewardVideoAd ad) {
        loadListener.rewardVideoAd.onShown();
    }
    @Override
    public void onAdVideoComplete(MMRewardVideoAd ad) {
        RewardVideoAd holder = loadListener.rewardVideoAd;
        holder.record(loadListener.activity, "video", holder.adParams, 0, "complete");
    }
    @Override
    public void onAdVideoSkipped(MMRewardVideoAd ad) {
        RewardVideoAd holder = loadListener.rewardVideoAd;
        holder.record(loadListener.activity, "video", holder.adParams, 0, "skip");
    }
    @Override
    public void onAdError(MMRewardVideoAd ad, MMAdError error) {
        loadListener.rewardVideoAd.onFailed(error.errorMessage);
    }
    @Override
    public void onAdReward(MMRewardVideoAd ad, MMAdReward reward) {
        rewarded = reward.isValid;
    }
    @Override
    public void onAdClosed(MMRewardVideoAd ad) {
        ad.onDestroy();
        RewardVideoAd.applyFlag(loadListener.rewardVideoAd, rewarded);
    }
    @Override
    public void onAdClicked(MMRewardVideoAd ad) {
        loadListener.rewardVideoAd.onClicked();
    }
}
