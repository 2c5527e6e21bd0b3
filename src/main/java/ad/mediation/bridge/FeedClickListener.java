/*
 * Handles the close control that drawFeed adds to a feed ad: it destroys the SDK ad, removes the
 * drawn views and reports the slot closed.
 */
package ad.mediation.bridge;

import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import jni.runtime.loader.NativeLoader;

public class FeedClickListener implements View.OnClickListener {
    
    public final AdDisplayBase adDisplay;
    public final MMFeedAd mmFeedAd;
    public final ViewGroup container;
    
    static {
        NativeLoader.classesInit0(8);
    }
    
    public FeedClickListener(AdDisplayBase adBase, MMFeedAd mmFeedAd, ViewGroup container) {
        this.adDisplay = adBase;
        this.mmFeedAd = mmFeedAd;
        this.container = container;
    }
    
    @Override
    public void onClick(View v) {
        // The close control: takes the drawn ad away and reports it closed.
        mmFeedAd.destroy();
        adDisplay.removeFeed(adDisplay.adViewHolder);
        // Reported after removal, so the game's close handler finds the views already gone;
        // onClosed does nothing if the request has already ended.
        AdDisplayBase.forwardCompletion(adDisplay);
    }
}
