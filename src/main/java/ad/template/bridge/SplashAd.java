/*
 * Handles splash ads, which draw into AdManager's full-screen splash container. request passes
 * that container and the activity to the SDK and loads with a SplashListener. The listener later
 * reads the container through getContainer to clear it.
 */
package ad.template.bridge;

import android.app.Activity;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

public class SplashAd extends BaseAd {
    public FrameLayout container;
    public MMAdConfig adConfig;

    static {
        // Runs once when the class loads, before any method here can be used.
        NativeUtil.classesInit0(34);
    }

    @Override
    public void request(Activity activity, GudaAdCallback callback, AdParams.AdInfo params) {
        // Runs first so the callback and timeout are in place before the SDK starts.
        super.request(activity, callback, params);
        // Taken from the manager at request time, so it is null if the layout has not been set up.
        container = manager.splashContainer;
        adConfig = new MMAdConfig();
        adConfig.setSplashActivity(activity);
        adConfig.setSplashContainer(container);
        MMAdSplash splash = new MMAdSplash(activity, adId);
        splash.onCreate();
        // The SDK ad object is kept only as a local; events come back through SplashListener.
        splash.load(adConfig, new SplashListener(this));
    }

    public SplashAd(final AdManager manager) {
        // The decoded id becomes adId, which AdManager compares against the id the game requests.
        super(StringCipher.decode("c684da01f6f258fd237e90c633752a"), manager);
    }

    public static FrameLayout getContainer(SplashAd ad) {
        return ad.container;
    }
}
