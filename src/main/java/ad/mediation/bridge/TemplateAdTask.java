/*
 * Shows a template ad inside a container the caller passes. Each request adds a new FrameLayout to
 * that container and loads the template into it. The first loaded ad renders into the frame, and
 * layoutAd sizes the frame with WRAP_CONTENT. release detaches the frame from its parent before
 * the base release, so after a close or a failure the caller's container holds what it held
 * before.
 */
package ad.mediation.bridge;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

/**
 * Template: a template ad rendered into a frame in the caller's container.
 */
public class TemplateAdTask extends AdDisplayBase implements MMAdTemplate.TemplateAdListener {
    public FrameLayout frame;

    public TemplateAdTask(AdManager manager) {
        super("template", manager);
    }

    @Override
    public void request(Activity activity, ViewGroup container, GudaAdCallback callback, AdConfig.Settings settings) {
        super.request(activity, container, callback, settings);
        // A new frame per request keeps each ad's views apart from anything else in the caller's
        // container. Only the newest frame is referenced, so only it is removed on release.
        frame = new FrameLayout(activity);
        // container must not be null here, since the frame is added to it before the load starts.
        container.addView(frame);
        loadTemplate(frame, this);
    }

    /**
     * A request that ends, closed or failed, takes its frame away.
     */
    @Override
    public void release() {
        // Removal goes through the frame's current parent rather than the container argument, so
        // it still works if the frame was moved.
        if (frame != null && frame.getParent() instanceof ViewGroup) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        super.release();
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> list) {
        renderFirst(list, frame);
    }

    @Override
    public void onTemplateAdLoadError(MMAdError error) {
        errorCode = error.errorCode;
        // The SDK's code is stored, then the failure carries its message.
        onFailed(error.errorMessage);
    }

    @Override
    public void layoutAd(int width, int height, int screenWidth, long duration) {
        size(frame, width, height, FrameLayout.LayoutParams.WRAP_CONTENT);
    }
}
