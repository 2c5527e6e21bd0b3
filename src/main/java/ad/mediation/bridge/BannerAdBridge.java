/*
 * Shows a template ad in the manager's shared banner container, manager.bannerAd. request runs the
 * base setup, calls manager.aaaOaaaaaOo(true) and loads the template there. The first loaded ad is
 * rendered into the same container. AdManagerTest ties that call to the banner flag and the
 * container turning visible. release passes false to it only while a callback is still set, then
 * runs the base release.
 */
package ad.mediation.bridge;

import android.app.Activity;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

/**
 * Banner: a template ad rendered into the banner container.
 */
public class BannerAdBridge extends AdDisplayBase implements MMAdTemplate.TemplateAdListener {
    public BannerAdBridge(AdManager manager) {
        super("banner", manager);
    }

    @Override
    public void request(Activity activity, GudaAdCallback callback, AdConfig.Settings settings) {
        super.request(activity, callback, settings);
        // The flag is set before the load starts, so it is already true while the load is in
        // flight. AdManagerTest expects a failed load to leave it false again.
        manager.aaaOaaaaaOo(true);
        loadTemplate(manager.bannerAd, this);
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> list) {
        renderFirst(list, manager.bannerAd);
    }

    @Override
    public void onTemplateAdLoadError(MMAdError error) {
        // errorCode is stored before onFailed, so the failure path can read the SDK's code.
        errorCode = error.errorCode;
        onFailed(error.errorMessage);
    }

    @Override
    public void release() {
        // A banner that closes or fails hides its container, as the manager's banner close does.
        if (adCallback != null) {
            manager.aaaOaaaaaOo(false);
        }
        super.release();
    }

    @Override
    public void layoutAd(int width, int height, int screenWidth, long duration) {
        size(manager.bannerAd, width, height, FrameLayout.LayoutParams.WRAP_CONTENT);
    }
}
