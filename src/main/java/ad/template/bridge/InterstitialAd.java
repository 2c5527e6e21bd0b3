/*
 * Shows a template ad from the template bridge, centred over the activity. request adds a new
 * wrap-content FrameLayout to the activity's content and points an MMAdConfig at it. It then
 * creates, initialises and loads an MMAdTemplate for adId with this object as listener. The first
 * ad of a non-empty list is shown with this object as its interaction listener, so TemplateAdView
 * turns its events into BaseAd events.
 */
package ad.template.bridge;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

/**
 * Template interstitial: a template ad drawn in a centred overlay on the activity.
 */
public class InterstitialAd extends TemplateAdView implements MMAdTemplate.TemplateAdListener {
    public InterstitialAd(AdManager manager) {
        super("interstitial", manager);
    }

    @Override
    public void request(Activity activity, GudaAdCallback callback, AdParams.AdInfo params) {
        super.request(activity, callback, params);
        // The container is stored in the inherited field, so TemplateAdView.release can remove it
        // whether the ad closes or fails.
        container = new FrameLayout(activity);
        activity.addContentView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        MMAdConfig config = new MMAdConfig();
        config.setTemplateContainer(container);
        MMAdTemplate template = new MMAdTemplate(activity, adId);
        template.onCreate();
        template.load(config, this);
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> list) {
        // An empty list is reported as a failure, so list.get(0) below never runs on it.
        if (list.isEmpty()) {
            onFailed("no template ad");
            return;
        }
        if (callback == null) {
            // The request ended before this answer: the ad goes unshown.
            list.get(0).destroy();
            return;
        }
        // onLoaded runs before showAd, so any show event the SDK sends during showAd arrives after
        // the load is recorded.
        onLoaded();
        list.get(0).showAd(this);
    }

    @Override
    public void onTemplateAdLoadError(MMAdError error) {
        onFailed(error.errorMessage);
    }

    @Override
    public void layoutAd(int width, int height, boolean landscape, long delayMs) {
        // The fallback width is four fifths of the screen's shorter side. For example, on a 1080 ×
        // 2340 display the minimum is 1080, and 1080 * 4 / 5 = 864 px. A positive width or height
        // from the params takes precedence, and a non-positive height wraps content.
        int side = Math.min(activity.getResources().getDisplayMetrics().widthPixels,
                activity.getResources().getDisplayMetrics().heightPixels);
        container.setLayoutParams(new FrameLayout.LayoutParams(width > 0 ? width : side * 4 / 5,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
