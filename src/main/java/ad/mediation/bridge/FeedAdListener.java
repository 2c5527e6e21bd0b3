package ad.mediation.bridge;

import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

public class FeedAdListener implements MMFeedAd.FeedAdInteractionListener {
    
    /**
     * Starts false and is the only field that can change after construction.
     */
    public boolean clicked;
    public final AdDisplayBase adDisplay;
    public final ViewGroup container;
    
    static {
        OO0oOo.classesInit0(38);
    }
    
    /**
     * Binds one display and one container; the feed ad itself arrives with each callback.
     */
    public FeedAdListener(AdDisplayBase adBase, ViewGroup container) {
        this.adDisplay = adBase;
        this.container = container;
    }
    
    @Override
    public native void onAdClicked(MMFeedAd feedAd);
    
    @Override
    public native void onAdClosed(MMFeedAd feedAd);
    
    @Override
    public native void onAdError(MMFeedAd feedAd, MMAdError error);
    
    @Override
    public native void onAdShown(MMFeedAd feedAd);
}
