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
    public native void onAdShown(MMRewardVideoAd ad);
    @Override
    public native void onAdVideoComplete(MMRewardVideoAd ad);
    @Override
    public native void onAdVideoSkipped(MMRewardVideoAd ad);
    @Override
    public native void onAdError(MMRewardVideoAd ad, MMAdError error);
    @Override
    public native void onAdReward(MMRewardVideoAd ad, MMAdReward reward);
    @Override
    public native void onAdClosed(MMRewardVideoAd ad);
    @Override
    public native void onAdClicked(MMRewardVideoAd ad);
}
