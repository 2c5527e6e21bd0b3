package ad.template.bridge;

import android.app.Activity;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;

import org.json.JSONObject;

/**
 * Rewarded video ad wrapper.
 */
public class RewardVideoAd extends BaseAd {

    public MMAdConfig adConfig;
    /**
     * Created for each instance, so it is non-null after construction, but it is public and not
     * final and can be replaced.
     */
    public JSONObject extras = new JSONObject();

    static {
        NativeUtil.classesInit0(22);
    }

    public RewardVideoAd(AdManager adManager) {
        super(StringCipher.decode("c684da01f6f258fd237f85dd33742697fbffd791"), adManager);
    }

    private void loadVideo() {
        MMAdRewardVideo video = new MMAdRewardVideo(activity, adId);
        video.onCreate();
        video.load(adConfig, new RewardLoadListener(this, activity));
    }
    private void close(boolean rewarded) {
        onClosed(rewarded);
    }

    // Static entry points to the private calls.
    public static void load(RewardVideoAd ad) {
        ad.loadVideo();
    }

    public static void applyFlag(RewardVideoAd ad, boolean rewarded) {
        ad.close(rewarded);
    }

    @Override
    public void request(Activity activity, GudaAdCallback callback, AdParams.AdInfo adInfo) {
        super.request(activity, callback, adInfo);
        adConfig = new MMAdConfig();
        adConfig.setRewardVideoActivity(activity);
        load(this);
    }
}
