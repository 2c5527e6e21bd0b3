package ad.mediation.bridge;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import shell.runtime.natives.NativeInit;

/**
 * Receives playback callbacks for a reward video; wrapper, id and timeMs stay fixed after
 * construction.
 */
public class RewardVideoInteractionListener
        implements MMRewardVideoAd.RewardVideoAdInteractionListener {
    /**
     * The only mutable fields: rewarded starts false and rewardState stays null until assigned.
     */
    public boolean rewarded;
    public RewardAdCallback rewardState;
    public final RewardVideoAdWrapper wrapper;
    public final int id;
    public final long timeMs;

    static {
        NativeInit.classesInit0(32);
    }

    public RewardVideoInteractionListener(RewardVideoAdWrapper wrapper,int id, long timeMs) {
        this.wrapper = wrapper;
        this.id = id;
        this.timeMs = timeMs;
        rewarded = false;
    }

    @Override
    public native void onAdShown(MMRewardVideoAd mmRewardVideoAd);

    @Override
    public native void onAdClicked(MMRewardVideoAd mmRewardVideoAd);

    @Override
    public native void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd);

    @Override
    public native void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd);

    @Override
    public native void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward);

    @Override
    public native void onAdClosed(MMRewardVideoAd mmRewardVideoAd);

    /**
     * Playback errors come here instead of onAdClosed, so anything waiting on close needs handling
     * here as well.
     */
    @Override
    public native void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError);
}
