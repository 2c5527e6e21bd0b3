/*
 * Turns template ad SDK events into the display base's callbacks and schedules a layout once the
 * ad is drawn. renderer marks the one pending TemplateRenderTask: onAdLoaded sets it and posts it
 * on the slot's handler, and takeAway clears it, so a task still queued does nothing. Dismissal,
 * render failure and errors all remove the ad before reporting, and an error stores the SDK's code
 * first.
 */
package ad.mediation.bridge;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mi.adType.LycView;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import jni.runtime.loader.NativeLoader;

public class TemplateAdListener implements MMTemplateAd.TemplateAdInteractionListener {
    
    public TemplateRenderTask renderer;
    public final AdDisplayBase adDisplay;
    public final int delay;
    public final boolean needRender;
    public final FrameLayout layout;
    public final MMTemplateAd ad;
    
    static {
        NativeLoader.classesInit0(37);
    }
    
    /**
     * delay, needRender, layout and ad are fixed here for the listener's lifetime.
     */
    public TemplateAdListener(AdDisplayBase adBase, int delay, boolean needRender, FrameLayout layout, MMTemplateAd ad) {
        this.adDisplay = adBase;
        this.delay = delay;
        this.needRender = needRender;
        this.layout = layout;
        this.ad = ad;
    }
    
    private void takeAway(MMTemplateAd ad, ViewGroup container) {
        // Takes the rendered ad away, with the frame a helper made for it; the manager's own views stay.
        renderer = null;
        ad.destroy();
        // LycView containers belong to the manager and stay; any other frame is detached when it
        // has a parent.
        if (container != null && !(container instanceof LycView) && container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
    }
    
    @Override
    public void onAdClicked() {
        AdDisplayBase.forwardUpdate(adDisplay);
    }
    
    @Override
    public void onAdDismissed() {
        takeAway(ad, layout);
        AdDisplayBase.forwardCompletion(adDisplay);
    }
    
    @Override
    public void onAdLoaded() {
        // Once drawn, the template is laid out after the given delay.
        renderer = new TemplateRenderTask(this, ad);
        // delay goes to postDelayed, so it is read as milliseconds.
        AdDisplayBase.getMessageHandler(adDisplay).postDelayed(renderer, delay);
    }
    
    @Override
    public void onAdRenderFailed() {
        takeAway(ad, layout);
        AdDisplayBase.relayMessage(adDisplay, "template render failed");
    }
    
    @Override
    public void onAdShow() {
        // Records the slot's tagId under slot.tagId before reporting the show.
        adDisplay.track(adDisplay.slotId, "tagId", adDisplay.adInfo(ad).tagId);
        AdDisplayBase.relayEvent(adDisplay);
    }
    
    @Override
    public void onError(MMAdError error) {
        takeAway(ad, layout);
        // Stored before the failure, so record keeps this code with the message.
        adDisplay.errorCode = error.errorCode;
        AdDisplayBase.passMessage(adDisplay, error.errorMessage);
    }
}
