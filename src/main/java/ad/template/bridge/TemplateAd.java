/*
 * Handles template ads by giving each request a new FrameLayout inside the caller's container, or
 * the manager's feed container. The SDK loads into that frame, and TemplateLoadListener shows the
 * first ad with this holder passed as the argument. layoutAd resizes the frame, and the static
 * accessors let the listener store the ad and end the request.
 */
package ad.template.bridge;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

public class TemplateAd extends TemplateAdView {
    public MMAdConfig adConfig;
    public int templateIndex;

    public MMTemplateAd templateAd;

    static {
        NativeUtil.classesInit0(48);
    }

    @Override
    public void request(Activity activity, ViewGroup container, GudaAdCallback callback, AdParams.AdInfo params) {
        // Runs first so the callback and timeout are in place before the SDK answers.
        super.request(activity, container, callback, params);
        // A new frame is made on each request. Its layout params come from the parent's addView.
        this.container = new FrameLayout(activity);
        (container != null ? container : manager.feedContainer).addView(this.container);
        adConfig = new MMAdConfig();
        adConfig.setTemplateContainer(this.container);
        MMAdTemplate template = new MMAdTemplate(activity, adId);
        template.onCreate();
        template.load(adConfig, new TemplateLoadListener(this));
    }
    @Override
    public void layoutAd(int width, int height, boolean landscape, long delayMs) {
        // Reads the params that addView in request gave the frame. A width or height of 0 or less
        // falls back: for example, (0, 200) gives MATCH_PARENT by 200.
        ViewGroup.LayoutParams layout = container.getLayoutParams();
        layout.width = width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT;
        layout.height = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
        // Setting the params again is what makes the new size take effect.
        container.setLayoutParams(layout);
    }

    public TemplateAd(AdManager manager) {
        // The decoded id becomes adId, which AdManager compares against the id the game requests.
        super(StringCipher.decode("cf84fd3ffbe748c62f"), manager);
    }

    public static int getTemplateIndex(TemplateAd ad) {
        return ad.templateIndex;
    }

    /**
     * relayMessage and forwardMessage both end the request through onFailed.
     */
    public static void relayMessage(TemplateAd ad, String message) {
        ad.onFailed(message);
    }

    public static int setTemplateIndex(TemplateAd ad, int templateIndex) {
        ad.templateIndex = templateIndex;
        return templateIndex;
    }

    public static MMTemplateAd getTemplateAd(TemplateAd ad) {
        return ad.templateAd;
    }

    /**
     * Returns the stored ad so TemplateLoadListener can call showAd on it in the same expression.
     */
    public static MMTemplateAd setTemplateAd(TemplateAd ad, MMTemplateAd templateAd) {
        ad.templateAd = templateAd;
        return templateAd;
    }

    public static void forwardMessage(TemplateAd ad, String message) {
        ad.onFailed(message);
    }
}
