/*
 * Adapts the SDK's template interaction listener to BaseAd. When the template reports it is
 * loaded, onAdLoaded hands layoutAd the params' width and height, whether the activity is
 * currently in landscape, and the shared AdParams.delayMs. Subclasses therefore must have set
 * container, and the base its activity and params, before the template is drawn. A dismissal
 * closes with false, while a render failure or an SDK error fails with a message.
 */
package ad.template.bridge;

import android.content.res.Configuration;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

/**
 * Base for ads the SDK draws from a template into a container of their own; each template event
 * becomes the BaseAd event of the same meaning, and the close takes the container away.
 */
public abstract class TemplateAdView extends BaseAd implements MMTemplateAd.TemplateAdInteractionListener {
    public ViewGroup container;

    public TemplateAdView(String id, AdManager manager) {
        super(id, manager);
    }

    /**
     * Lays the ad's container out once the template is drawn.
     */
    public abstract void layoutAd(int width, int height, boolean landscape, long delayMs);

    @Override
    public void onAdLoaded() {
        // Landscape is read from the current configuration at the moment the template is drawn,
        // not when it was requested.
        layoutAd(adParams.width, adParams.height,
                activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE,
                AdParams.delayMs);
    }

    @Override
    public void onAdShow() {
        onShown();
    }

    @Override
    public void onAdClicked() {
        onClicked();
    }

    /**
     * A request that ends, closed or failed, takes its container away.
     */
    @Override
    public void release() {
        // The parent check skips removal when the container was never attached or is already
        // detached.
        if (container != null && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        super.release();
    }

    @Override
    public void onAdDismissed() {
        onClosed(false);
    }

    @Override
    public void onAdRenderFailed() {
        // A render failure carries no SDK message, so a fixed text is reported instead.
        onFailed("template render failed");
    }

    @Override
    public void onError(MMAdError error) {
        onFailed(error.errorMessage);
    }
}
