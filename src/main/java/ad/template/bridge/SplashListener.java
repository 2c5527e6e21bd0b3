package ad.template.bridge;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

/**
 * Splash interaction callbacks for exactly one SplashAd, fixed at construction.
 */
public class SplashListener implements MMAdSplash.SplashAdInteractionListener {
    public final SplashAd adHolder;

    static {
        NativeUtil.classesInit0(11);
    }

    @Override
    public native void onAdClicked();
    @Override
    public native void onAdSkip();
    @Override
    public native void onAdDismissed();
    @Override
    public native void onAdShow();
    @Override
    public native void onError(final MMAdError error);

    /**
     * adHolder is final, so a new listener is needed per SplashAd.
     */
    public SplashListener(final SplashAd ad) { this.adHolder = ad; }
}
