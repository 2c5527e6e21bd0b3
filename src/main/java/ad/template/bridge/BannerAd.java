package ad.template.bridge;

import android.app.Activity;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

/**
 * Banner ad wrapper.
 */
public class BannerAd extends BaseAd {

    public MMBannerAd bannerAd;
    public MMAdConfig adConfig;

    static {
        NativeUtil.classesInit0(87);
    }

    public BannerAd(AdManager adManager) {
        super(StringCipher.decode("cf84eb10f4fd44c2"), adManager);
    }

    /**
     * These static accessors reach the public field directly; a null ad throws
     * NullPointerException.
     */
    public static MMBannerAd getBannerAd(BannerAd ad) {
        return ad.bannerAd;
    }

    /**
     * Returns the value just stored, so a caller can assign it and use it in one expression.
     */
    public static MMBannerAd setBannerAd(BannerAd ad, MMBannerAd bannerAd) {
        ad.bannerAd = bannerAd;
        return bannerAd;
    }

    /**
     * A banner that closes or fails no longer shows.
     */
    @Override
    public void release() {
        super.release();
        manager.aaaaOaaaaaao(false);
    }

    @Override
    public void request(Activity activity, ViewGroup container, GudaAdCallback callback, AdParams.AdInfo adInfo) {
        super.request(activity, container, callback, adInfo);
        adConfig = new MMAdConfig();
        adConfig.setBannerActivity(activity);
        adConfig.setBannerContainer(manager.bannerContainer);
        manager.aaaaOaaaaaao(true);
        MMAdBanner banner = new MMAdBanner(activity, adId);
        banner.onCreate();
        banner.load(adConfig, new BannerLoadListener(this));
    }
}
