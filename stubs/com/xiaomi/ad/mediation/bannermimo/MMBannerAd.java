// Stand-in for the mediation ad SDK's banner: shows a plain view in the banner container.
package com.xiaomi.ad.mediation.bannermimo;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.StandIn;

public class MMBannerAd extends StandIn.Rendered {
    /** The banner last shown, for the player's part. */
    public static MMBannerAd shown;
    /** The listener given to show; the player's clicks and closes go through it. */
    public AdBannerActionListener listener;

    MMBannerAd(MMAdConfig config) {
        super(config);
    }

    public void show(AdBannerActionListener listener) {
        this.listener = listener;
        shown = this;
        render(null, "banner");
        listener.onAdShow();
    }

    public void destroy() {
        remove();
    }

    public interface AdBannerActionListener {
        void onAdShow();
        void onAdClicked();
        void onAdDismissed();
        void onAdRenderFail(int code, String msg);
    }
}
