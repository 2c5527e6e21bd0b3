// Stand-in for the mediation ad SDK's full-screen interstitial: shows a plain view and the SDK's
// skip countdown over the activity.
package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.ad.interstitial.view.InterstitialSkipCountDownView;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.StandIn;

public class MMFullScreenInterstitialAd extends StandIn.Rendered {
    /** The interstitial last shown, for the player's part. */
    public static MMFullScreenInterstitialAd shown;
    /** The listener the project set; the player's clicks, skips and closes go through it. */
    public FullScreenInterstitialAdInteractionListener listener;

    MMFullScreenInterstitialAd(MMAdConfig config) {
        super(config);
    }

    public void setInteractionListener(FullScreenInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        shown = this;
        ViewGroup container = render(activity, "interstitial");
        if (container != null) {
            add(new InterstitialSkipCountDownView(activity));
        }
        listener.onAdShown(this);
    }

    public void onDestroy() {
        remove();
    }

    public interface FullScreenInterstitialAdInteractionListener {
        void onAdShown(MMFullScreenInterstitialAd ad);
        void onAdClicked(MMFullScreenInterstitialAd ad);
        void onAdRenderFail(MMFullScreenInterstitialAd ad, int code, String message);
        void onAdVideoSkipped(MMFullScreenInterstitialAd ad);
        void onAdVideoComplete(MMFullScreenInterstitialAd ad);
        void onAdClosed(MMFullScreenInterstitialAd ad);
    }
}
