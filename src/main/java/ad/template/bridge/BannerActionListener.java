package ad.template.bridge;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

/**
 * Banner action listener.
 */
public class BannerActionListener implements MMBannerAd.AdBannerActionListener {
    /**
     * Reaches the BannerAd only through the load listener's final bannerAd field, so one chain
     * links all three objects.
     */
    public final BannerLoadListener loadListener;

    static {
        NativeUtil.classesInit0(54);
    }

    public BannerActionListener(BannerLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdShow() {
        loadListener.bannerAd.onShown();
    }
    @Override
    public void onAdDismissed() {
        BannerAd.getBannerAd(loadListener.bannerAd).destroy();
        loadListener.bannerAd.onClosed(false);
    }
    @Override
    public void onAdClicked() {
        loadListener.bannerAd.onClicked();
    }
    @Override
    public void onAdRenderFail(int code, String msg) {
        loadListener.bannerAd.onFailed(msg);
    }
}
