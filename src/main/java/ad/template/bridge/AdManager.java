package ad.template.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;

import org.json.JSONObject;

/**
 * Owns one controller per ad format, each created with this manager as its owner.
 */
public class AdManager {
    /**
     * Static, non-final and unsynchronised, so readers may see null.
     */
    public static AdManager instance;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever the
     * caller's thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public FrameLayout feedContainer;
    public FrameLayout bannerContainer;
    public FrameLayout splashContainer;

    /**
     * Built in declaration order while this manager is still initialising, so constructors must
     * not read fields declared later.
     */
    public BannerAd bannerController = new BannerAd(this);
    public FullScreenAd fullScreenController = new FullScreenAd(this);
    public InterstitialAd interstitialController = new InterstitialAd(this);
    public SplashAd splashController = new SplashAd(this);
    public FeedAd feedController = new FeedAd(this);
    public RewardVideoAd rewardController = new RewardVideoAd(this);
    public TemplateAd templateController = new TemplateAd(this);

    public boolean isShowing;
    /**
     * These start empty rather than null.
     */
    public JSONObject configJson = new JSONObject();
    public JSONObject extrasJson = new JSONObject();
    public JSONObject statsJson = new JSONObject();

    static {
        NativeUtil.classesInit0(2);
    }

    public static native AdManager aaaOaaaaOao();

    public native int aaaOaaaaao();
    public native void aaaaOaaaaaao(boolean muted);
    public native void aaaOaaaaaOo();
    public native void aaaOaaaaaoO();
    public native void aaaOaaaaaoo();
    public native int aaaOaaaaaoa();
    public native void aaaaOaaaaaao();
    public native FrameLayout aaaaOaaaaaao(Activity activity, boolean flag);
    public native void aaaaOaaaaaao(Activity activity, ViewGroup viewGroup);
    public native void aaaaOaaaaaao(Activity activity,GudaAdCallback callback,ViewGroup viewGroup,String param);
    public native void aaaaOaaaaaao(Activity activity,String param,ViewGroup viewGroup,GudaAdCallback callback);
}
