/*
 * Passes the SDK's splash events to its SplashAd holder. It clears the splash container on
 * dismissal, or when a splash shows after its request has ended.
 */
package ad.template.bridge;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashListener implements MMAdSplash.SplashAdInteractionListener {
    public final SplashAd adHolder;

    static {
        NativeUtil.classesInit0(11);
    }

    @Override
    public void onAdClicked() {
        adHolder.onClicked();
    }
    @Override
    public void onAdSkip() {
        // Only records the skip with flag 0; the request is not ended here.
        adHolder.record(adHolder.activity, "splash", adHolder.adParams, 0, "skip");
    }
    @Override
    public void onAdDismissed() {
        // Clears the container first so nothing the SDK drew stays on screen once the close is
        // reported.
        SplashAd.getContainer(adHolder).removeAllViews();
        adHolder.onClosed(false);
    }
    @Override
    public void onAdShow() {
        if (adHolder.callback == null) {
            // The request ended before the splash came: what the SDK drew goes.
            SplashAd.getContainer(adHolder).removeAllViews();
            return;
        }
        // No separate loaded event is handled here, so the show stands for both. It cancels the
        // timeout and counts "load", then counts "show" and notifies the game.
        adHolder.onLoaded();
        adHolder.onShown();
    }
    @Override
    public void onError(final MMAdError error) {
        adHolder.onFailed(error.errorMessage);
    }

    public SplashListener(final SplashAd ad) { this.adHolder = ad; }
}
