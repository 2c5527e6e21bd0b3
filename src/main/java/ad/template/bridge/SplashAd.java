package ad.template.bridge;

import android.app.Activity;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;

public class SplashAd extends BaseAd {
    public FrameLayout container;
    public MMAdConfig adConfig;

    static {
        // Runs once when the class loads, before any native method here can be used.
        NativeUtil.classesInit0(34);
    }

    @Override
    public native void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, AdParams.AdInfo params);

    public SplashAd(final AdManager manager) {
        // The identifier handed to BaseAd comes from StringCipher, not from a plain literal.
        super(StringCipher.aaaaOaaaaaao("c684da01f6f258fd237e90c633752a"), manager);
    }

    /**
     * Static accessor; a null ad throws NullPointerException.
     */
    public static FrameLayout getContainer(SplashAd ad) {
        return ad.container;
    }
}
