/*
 * Turns feed ad SDK events into the display base's callbacks: a click is reported once per
 * listener, close and error first remove the drawn views, and an error stores the SDK's code
 * before failing with its message.
 */
package ad.mediation.bridge;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import jni.runtime.loader.NativeLoader;

public class FeedAdListener implements MMFeedAd.FeedAdInteractionListener {
    
    public boolean clicked;
    public final AdDisplayBase adDisplay;
    public final ViewGroup container;
    
    static {
        NativeLoader.classesInit0(38);
    }
    
    public FeedAdListener(AdDisplayBase adBase, ViewGroup container) {
        this.adDisplay = adBase;
        this.container = container;
    }
    
    @Override
    public void onAdClicked(MMFeedAd feedAd) {
        // The flag lets repeated clicks on the same ad be counted and reported only once.
        if (!clicked) {
            clicked = true;
            AdDisplayBase.forwardUpdate(adDisplay);
        }
    }
    
    @Override
    public void onAdClosed(MMFeedAd feedAd) {
        adDisplay.removeFeed(adDisplay.adViewHolder);
        AdDisplayBase.forwardCompletion(adDisplay);
    }
    
    @Override
    public void onAdError(MMFeedAd feedAd, MMAdError error) {
        adDisplay.removeFeed(adDisplay.adViewHolder);
        // Stored before the failure, so record keeps this code with the message.
        adDisplay.errorCode = error.errorCode;
        AdDisplayBase.forwardMessage(adDisplay, error.errorMessage);
    }
    
    @Override
    public void onAdShown(MMFeedAd feedAd) {
        AdDisplayBase.relayEvent(adDisplay);
    }
}
