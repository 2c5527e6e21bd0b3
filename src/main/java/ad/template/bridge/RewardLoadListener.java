package ad.template.bridge;

import android.app.Activity;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

/**
 * Reward video load listener.
 */
public class RewardLoadListener implements MMAdRewardVideo.RewardVideoAdListener {
    public final RewardVideoAd rewardVideoAd;
    public final Activity activity;

    static {
        NativeUtil.classesInit0(110);
    }

    /**
     * Keeps the Activity given at load time together with the ad; both stay fixed for the whole
     * life of this listener.
     */
    public RewardLoadListener(RewardVideoAd rewardVideoAd, Activity activity) {
        this.rewardVideoAd = rewardVideoAd;
        this.activity = activity;
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
        if (rewardVideoAd.callback == null) {
            // The request ended before this answer: the ad goes unshown.
            ad.onDestroy();
            return;
        }
        rewardVideoAd.onLoaded();
        ad.setInteractionListener(new RewardInteractionListener(this));
        ad.showAd(activity);
    }
    @Override
    public void onRewardVideoAdLoadError(MMAdError error) {
        rewardVideoAd.onFailed(error.errorMessage);
    }
}
