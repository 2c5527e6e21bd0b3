/*
 * Handles full-screen interstitial ads by starting an SDK load for each request.
 * FullScreenLoadListener then shows the ad at once. AdManager's bulk close skips this holder and
 * leaves its close to the ad's own close event.
 */
package ad.template.bridge;

import android.app.Activity;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class FullScreenAd extends BaseAd {

    public MMAdConfig adConfig;
    public MMAdFullScreenInterstitial fullScreenAd;
    public MMFullScreenInterstitialAd interstitialAd;

    static {
        NativeUtil.classesInit0(15);
    }

    @Override
    public void request(Activity activity, GudaAdCallback callback, AdParams.AdInfo params) {
        // Runs first so the callback and timeout are in place before the SDK answers.
        super.request(activity, callback, params);
        adConfig = new MMAdConfig();
        adConfig.setInsertActivity(activity);
        // A new loader is created for each request, using this holder's adId.
        fullScreenAd = new MMAdFullScreenInterstitial(activity, adId);
        fullScreenAd.onCreate();
        fullScreenAd.load(adConfig, new FullScreenLoadListener(this, activity));
    }

    public FullScreenAd(final AdManager manager)
    {
        // The decoded id becomes adId, which AdManager compares against the id the game requests.
        super(StringCipher.decode("c684da01f6f258fd23648ed9377436"), manager);
    }
}
