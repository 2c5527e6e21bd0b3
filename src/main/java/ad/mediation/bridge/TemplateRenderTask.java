/*
 * Runs the delayed layout of a drawn template ad, sizing it to its frame's current width and
 * height.
 */
package ad.mediation.bridge;

import com.xiaomi.ad.mediation.template.MMTemplateAd;

import jni.runtime.loader.NativeLoader;

public class TemplateRenderTask implements Runnable {
    
    public final TemplateAdListener listener;
    public final MMTemplateAd templateAd;
    
    static {
        NativeLoader.classesInit0(11);
    }
    
    public TemplateRenderTask(TemplateAdListener listener, MMTemplateAd templateAd) {
        this.listener = listener;
        this.templateAd = templateAd;
    }
    
    @Override
    public void run() {
        // After takeAway or a newer onAdLoaded, this task is no longer the listener's renderer and
        // does nothing.
        if (listener.renderer == this) {
            listener.adDisplay.layoutAd(listener.layout.getWidth(), listener.layout.getHeight(), 0, listener.delay);
        }
    }
}
