// Stand-in for the mediation ad SDK's template ad: renders a plain view into the config's template
// container; without one the render fails.
package com.xiaomi.ad.mediation.template;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;

public class MMTemplateAd extends StandIn.Rendered {
    /** The template ad last shown, for the player's part. */
    public static MMTemplateAd shown;
    /** The listener given to showAd; clicks and closes go through it. */
    public TemplateAdInteractionListener listener;

    MMTemplateAd(MMAdConfig config) {
        super(config);
    }

    public void showAd(TemplateAdInteractionListener listener) {
        this.listener = listener;
        shown = this;
        if (render(null, "template ad") == null) {
            listener.onAdRenderFailed();
            return;
        }
        listener.onAdLoaded();
        listener.onAdShow();
    }

    public void destroy() {
        remove();
    }

    public interface TemplateAdInteractionListener {
        void onAdClicked();
        void onAdDismissed();
        void onAdLoaded();
        void onAdRenderFailed();
        void onAdShow();
        void onError(MMAdError error);
    }
}
