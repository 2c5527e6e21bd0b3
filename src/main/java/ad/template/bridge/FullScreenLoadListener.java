/*
 * Receives the SDK's answer to a full-screen interstitial load. If the request is still pending,
 * it stores the ad, stops the timeout and shows it in the activity at once.
 */
package ad.template.bridge;

import android.app.Activity;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class FullScreenLoadListener
        implements MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {

    public final FullScreenAd fullScreenAd;
    public final Activity activity;

    static {
        NativeUtil.classesInit0(53);
    }

    public FullScreenLoadListener(final FullScreenAd holder,final Activity act) {
        this.fullScreenAd = holder; this.activity = act;
    }

    @Override
    public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad) {
        if (fullScreenAd.callback == null) {
            // The request ended before this answer: the ad goes unshown.
            ad.onDestroy();
            return;
        }
        // Stored before onLoaded so the holder already owns the ad once loading counts as done.
        fullScreenAd.interstitialAd = ad;
        fullScreenAd.onLoaded();
        // Set before showAd so the first shown event already reaches the holder.
        ad.setInteractionListener(new FullScreenInteractionListener(this));
        // Shown at once in the activity that made the request.
        ad.showAd(activity);
    }
    @Override
    public void onFullScreenInterstitialAdLoadError(MMAdError error) {
        // A failed load ends the request as a failure.
        fullScreenAd.onFailed(error.errorMessage);
    }
}
