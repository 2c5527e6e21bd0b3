/*
 * Loads and renders a template ad into manager.splashAd, which serves as both the load target and
 * the render target. layoutAd sizes that container with MATCH_PARENT. No view is added, so the
 * base release suffices. AdManagerTest nulls splashAd and expects the request to end in "template
 * render failed".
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
 * Splash: a template ad rendered over the splash container.
 */
public class SplashAdBridge extends AdDisplayBase implements MMAdTemplate.TemplateAdListener {
    public SplashAdBridge(AdManager manager) {
        super("splash", manager);
    }

    @Override
    public void request(Activity activity, GudaAdCallback callback, AdConfig.Settings settings) {
        super.request(activity, callback, settings);
        loadTemplate(manager.splashAd, this);
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> list) {
        renderFirst(list, manager.splashAd);
    }

    @Override
    public void onTemplateAdLoadError(MMAdError error) {
        errorCode = error.errorCode;
        // Keeps the SDK's code before the failure is reported.
        onFailed(error.errorMessage);
    }

    @Override
    public void layoutAd(int width, int height, int screenWidth, long duration) {
        size(manager.splashAd, width, height, FrameLayout.LayoutParams.MATCH_PARENT);
    }
}
