package ad.mediation.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mi.adType.LycView;
import com.gu.mobilead.GudaAdCallback;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

import org.json.JSONObject;

/**
 * Field initializers run in declaration order. Each helper receives this before extraParams,
 * reportParams and trackParams exist, so a helper constructor reading them sees null.
 */
public class AdManager {
    
    /**
     * Public and not final; null until assigned.
     */
    public static AdManager instance;
    
    public LycView bannerAd;
    public FrameLayout bannerContainer;
    public LycView splashAd;
    public LycView fullScreenAd;
    
    /**
     * False until set.
     */
    public boolean isBannerShowing;
    
    public FrameLayout splashContainer;
    public FrameLayout fullScreenContainer;
    
    /**
     * Set before the helpers are built, so they can already reach it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    
    /**
     * Go by each helper's type, not its field name; every one is built around this manager.
     */
    public BannerAdBridge interstitialHelper = new BannerAdBridge(this);
    public InterstitialAdWrapper bannerHelper = new InterstitialAdWrapper(this);
    public RewardVideoAdWrapper splashHelper = new RewardVideoAdWrapper(this);
    public SplashAdBridge rewardHelper = new SplashAdBridge(this);
    public AltTemplateAdTask feedHelper = new AltTemplateAdTask(this);
    public TemplateAdTask nativeHelper = new TemplateAdTask(this);
    public BannerAdWrapper videoHelper = new BannerAdWrapper(this);
    public FullScreenAdWrapper drawerHelper = new FullScreenAdWrapper(this);
    public FramedTemplateAdTask expressHelper = new FramedTemplateAdTask(this);
    
    public JSONObject extraParams = new JSONObject();
    public JSONObject reportParams = new JSONObject();
    public JSONObject trackParams = new JSONObject();
    
    static {
        OO0oOo.classesInit0(63);
    }
    
    public static native AdManager aaaOaaaaOoa();
    
    public native void aaaOaaaaOOo();
    
    public native void aaaOaaaaOao();
    
    public native void aaaOaaaaaOo();
    
    public native void aaaOaaaaaOo(boolean showing);
    
    public native int aaaOaaaaao();
    
    public native int aaaOaaaaaoO();
    
    public native void aaaOaaaaaoa();
    
    public native boolean aaaOaaaaaoo();
    
    public native FrameLayout aaaaOaaaaaao(Activity activity, boolean isVisible);
    
    public native void aaaaOaaaaaao();
    
    public native void aaaaOaaaaaao(Activity activity, ViewGroup container);
    
    public native void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, ViewGroup container, String placementId);
    
    public native void aaaaOaaaaaao(Activity activity, String placementId, ViewGroup container, GudaAdCallback callback);
    
    public native void aaaaOaaaaaao(boolean value);
}
