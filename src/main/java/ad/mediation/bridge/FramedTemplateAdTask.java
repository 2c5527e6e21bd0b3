/*
 * Overlays a template ad on the activity in a frame of its own. Each request creates a new
 * FrameLayout, adds it to the activity's content at Gravity.CENTER with wrapped size, and loads
 * the template into it. The first loaded ad renders into that frame, and layoutAd resizes it.
 * release removes the frame before the base release, and AdManagerTest checks that the screen's
 * child count returns to its earlier value on both close and failure.
 */
package ad.mediation.bridge;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

/**
 * Framed template: a template ad rendered into a frame centred over the activity.
 */
public class FramedTemplateAdTask extends AdDisplayBase implements MMAdTemplate.TemplateAdListener {
    public FrameLayout frame;

    public FramedTemplateAdTask(AdManager manager) {
        super("framed_template", manager);
    }

    @Override
    public void request(Activity activity, GudaAdCallback callback, AdConfig.Settings settings) {
        super.request(activity, callback, settings);
        // A fresh frame is made per request. The field then points at the newest one, and only
        // that frame is removed by release.
        frame = new FrameLayout(activity);
        activity.addContentView(frame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadTemplate(frame, this);
    }

    /**
     * A request that ends, closed or failed, takes its frame away.
     */
    @Override
    public void release() {
        // The parent check makes removal a no-op when the frame was never attached or is already
        // gone, so a second release throws nothing.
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
        // The SDK's code is kept before failing with its message.
        errorCode = error.errorCode;
        onFailed(error.errorMessage);
    }

    @Override
    public void layoutAd(int width, int height, int screenWidth, long duration) {
        // Sizes the frame itself, not a holder root, since the template renders straight into it.
        size(frame, width, height, FrameLayout.LayoutParams.WRAP_CONTENT);
    }
}
