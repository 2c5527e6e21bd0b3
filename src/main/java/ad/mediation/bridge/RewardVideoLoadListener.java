package ad.mediation.bridge;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import shell.runtime.natives.NativeInit;

/**
 * Load outcomes for the wrapper it was built with arrive here, either as an error or as the loaded
 * ad; both paths report to the wrapper.
 */
public class RewardVideoLoadListener implements MMAdRewardVideo
        .RewardVideoAdListener {

    public final RewardVideoAdWrapper wrapper;

    static {
        NativeInit.classesInit0(69);
    }

    public RewardVideoLoadListener(RewardVideoAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onRewardVideoAdLoadError(MMAdError mmAdError) {
        wrapper.errorCode = mmAdError.errorCode;
        AdDisplayBase.forwardMessage(wrapper, mmAdError.errorMessage);
    }

    @Override
    public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
        if (wrapper.adCallback == null) {
            // The request ended before this answer: the ad goes unshown.
            mmRewardVideoAd.onDestroy();
            return;
        }
        RewardVideoAdWrapper.setRewardVideoAd(wrapper, mmRewardVideoAd);
        wrapper.onLoaded();
        int[] size = AdViewUtils.aaaOaaaaaOo(wrapper.activity);
        wrapper.layoutAd(size[0], size[1], size[0], wrapper.settings.duration * 1000L);
    }
}
