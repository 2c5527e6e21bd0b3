package ad.mediation.bridge;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

public class TemplateAdListener implements MMTemplateAd.TemplateAdInteractionListener {
    
    /**
     * The constructor never sets this, so it stays null until assigned elsewhere.
     */
    public TemplateRenderTask renderer;
    public final AdDisplayBase adDisplay;
    public final int count;
    public final boolean needRender;
    public final FrameLayout layout;
    public final MMTemplateAd ad;
    
    static {
        OO0oOo.classesInit0(37);
    }
    
    /**
     * count, needRender, layout and ad are fixed here for the listener's lifetime.
     */
    public TemplateAdListener(AdDisplayBase adBase, int count, boolean needRender, FrameLayout layout, MMTemplateAd ad) {
        this.adDisplay = adBase;
        this.count = count;
        this.needRender = needRender;
        this.layout = layout;
        this.ad = ad;
    }
    
    /**
     * layout can be passed here as the container, since FrameLayout is a ViewGroup.
     */
    private native void aaaaOaaaaaao(MMTemplateAd ad, ViewGroup container);
    
    @Override
    public native void onAdClicked();
    
    @Override
    public native void onAdDismissed();
    
    @Override
    public native void onAdLoaded();
    
    @Override
    public native void onAdRenderFailed();
    
    @Override
    public native void onAdShow();
    
    @Override
    public native void onError(MMAdError error);
}
