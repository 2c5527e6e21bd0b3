package ad.template.bridge;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

/**
 * Banner load listener.
 */
public class BannerLoadListener implements MMAdBanner.BannerAdListener {
    public final BannerAd bannerAd;

    static {
        NativeUtil.classesInit0(105);
    }

    public BannerLoadListener(BannerAd bannerAd) {
        this.bannerAd = bannerAd;
    }

    /**
     * Ads arrive as a list, and the list type allows any count, including zero.
     */
    @Override
    public void onBannerAdLoaded(List<MMBannerAd> ads) {
        if (ads.isEmpty()) {
            bannerAd.onFailed("no banner ad");
            return;
        }
        if (bannerAd.callback == null) {
            // The request ended before this answer: the ad goes unshown.
            ads.get(0).destroy();
            return;
        }
        bannerAd.onLoaded();
        BannerAd.setBannerAd(bannerAd, ads.get(0)).show(new BannerActionListener(this));
    }
    @Override
    public void onBannerAdLoadError(MMAdError error) {
        bannerAd.onFailed(error.errorMessage);
    }
}
