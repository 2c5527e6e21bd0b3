/*
 * Receives the SDK's answer to a template load. It fails the request on an empty list. It destroys
 * the ad if the request has already ended; otherwise it stops the timeout, stores the first ad and
 * shows it.
 */
package ad.template.bridge;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.List;

public class TemplateLoadListener implements MMAdTemplate.TemplateAdListener {
    public final TemplateAd templateAd;

    static {
        NativeUtil.classesInit0(94);
    }

    @Override
    public void onTemplateAdLoaded(List<MMTemplateAd> list) {
        if (list.isEmpty()) {
            // An empty answer counts as a failure and releases the request.
            TemplateAd.relayMessage(templateAd, "no template ad");
            return;
        }
        if (templateAd.callback == null) {
            // The request ended before this answer: the ad goes unshown.
            list.get(0).destroy();
            return;
        }
        templateAd.onLoaded();
        // Only the first ad is kept, and showAd receives the holder itself.
        TemplateAd.setTemplateAd(templateAd, list.get(0)).showAd(templateAd);
    }
    @Override
    public void onTemplateAdLoadError(MMAdError error) {
        // A failed load ends the request as a failure.
        TemplateAd.forwardMessage(templateAd, error.errorMessage);
    }

    public TemplateLoadListener(final TemplateAd holder) {
        this.templateAd = holder;
    }
}
