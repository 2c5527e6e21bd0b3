/*
 * Keeps one shared AdManager that owns the three screen containers and the seven ad holders, and
 * routes each request to the right holder. A request made through the four-argument
 * aaaaOaaaaaao(Activity, String, ViewGroup, GudaAdCallback) is posted to the main thread through
 * an AdHandler. It then reaches aaaaOaaaaaao(Activity, GudaAdCallback, ViewGroup, String), which
 * finds the holder whose adId matches and calls its request with AdInfo read from an asset.
 * aaaaOaaaaaao(Activity, ViewGroup) must run first to create the containers that the banner,
 * splash and feed ads draw into; until then those fields stay null. aaaaOaaaaaao() closes
 * everything, detaches the containers, drops pending timeouts and clears the shared instance.
 */
package ad.template.bridge;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;

import org.json.JSONObject;

public class AdManager {
    /**
     * Created lazily by aaaOaaaaOao and set back to null by the teardown aaaaOaaaaaao(), so the
     * next aaaOaaaaOao call builds a fresh manager.
     */
    public static AdManager instance;

    /**
     * Shared by every holder for its timeout task. Clearing it in teardown drops all pending
     * timeouts at once.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public FrameLayout feedContainer;
    public FrameLayout bannerContainer;
    public FrameLayout splashContainer;

    /**
     * All holders are built with the manager itself, so each one exists before any request
     * arrives. Their order in holders() decides which one wins when ids match.
     */
    public BannerAd bannerController = new BannerAd(this);
    public FullScreenAd fullScreenController = new FullScreenAd(this);
    public InterstitialAd interstitialController = new InterstitialAd(this);
    public SplashAd splashController = new SplashAd(this);
    public FeedAd feedController = new FeedAd(this);
    public RewardVideoAd rewardController = new RewardVideoAd(this);
    public TemplateAd templateController = new TemplateAd(this);

    /**
     * Remembered apart from any container, so a banner container created later starts with this
     * visibility, and aaaOaaaaaoo can restore it after aaaOaaaaaoO hides it.
     */
    public boolean isBannerShowing;
    /**
     * The holders write into these objects. configJson maps an ad id to its last request time in
     * milliseconds, extrasJson keeps the latest event entry per ad id, and statsJson keeps counts
     * under keys such as "id:show".
     */
    public JSONObject configJson = new JSONObject();
    public JSONObject extrasJson = new JSONObject();
    public JSONObject statsJson = new JSONObject();

    static {
        NativeUtil.classesInit0(2);
    }

    /**
     * Has no locking, so creation assumes callers are on one thread.
     */
    public static AdManager aaaOaaaaOao() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public int aaaOaaaaao() {
        // Gives 0 when no layout has been set up, and also before the container is laid out, since
        // getHeight is 0 until then.
        return bannerContainer == null ? 0 : bannerContainer.getHeight();
    }
    public void aaaaOaaaaaao(boolean showing) {
        // The flag is stored even when there is no container yet, so a later layout still honors
        // it.
        isBannerShowing = showing;
        if (bannerContainer != null) {
            bannerContainer.setVisibility(showing ? View.VISIBLE : View.GONE);
        }
    }
    public void aaaOaaaaaOo() {
        // Closes every ad drawn on the game's screen and takes it away, with the SDK's ad where its
        // holder keeps one; the full-screen interstitial and the reward video are left to their
        // player's close.
        if (bannerController.callback != null && bannerController.bannerAd != null) {
            bannerController.bannerAd.destroy();
        }
        if (templateController.callback != null && templateController.templateAd != null) {
            templateController.templateAd.destroy();
        }
        if (feedController.callback != null && feedController.feedAd != null) {
            feedController.feedAd.destroy();
            View drawn = feedController.activity.getWindow().getDecorView().findViewWithTag(feedController.feedAd);
            if (drawn != null) {
                ((ViewGroup) drawn.getParent()).removeView(drawn);
            }
        }
        // onClosed returns at once for holders without a callback, so only requests still pending
        // report a close. Each one also has its timeout cancelled.
        for (BaseAd holder : holders()) {
            if (holder != fullScreenController && holder != rewardController) {
                holder.onClosed(false);
            }
        }
        // Runs after the close callbacks so that views removed by listeners are already gone, and
        // then clears whatever remains in each container.
        for (FrameLayout container : new FrameLayout[]{bannerContainer, splashContainer, feedContainer}) {
            if (container != null) {
                container.removeAllViews();
            }
        }
    }
    public void aaaOaaaaaoO() {
        // Leaves isBannerShowing unchanged, so aaaOaaaaaoo can bring the banner back to its
        // remembered state.
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
    }
    public void aaaOaaaaaoo() {
        aaaaOaaaaaao(isBannerShowing);
    }
    public int aaaOaaaaaoa() {
        // Reads the whole device display from the system resources, not the activity's window
        // size.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
    public void aaaaOaaaaaao() {
        // Closes the ads first so their callbacks fire while the containers are still attached.
        // Only then are the containers detached.
        aaaOaaaaaOo();
        for (FrameLayout container : new FrameLayout[]{bannerContainer, splashContainer, feedContainer}) {
            if (container != null && container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
        }
        // A null token removes every pending callback and message, including each holder's
        // timeoutTask.
        mainHandler.removeCallbacksAndMessages(null);
        // The container and holder fields still point at their old objects; only the shared
        // reference is dropped.
        instance = null;
    }
    public FrameLayout aaaaOaaaaaao(Activity activity, boolean visible) {
        FrameLayout container = new FrameLayout(activity);
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
        return container;
    }
    /**
     * Adds the feed container at the top and the banner container at the bottom. The full-size
     * splash container is added last, so it draws over the other two.
     */
    public void aaaaOaaaaaao(Activity activity, ViewGroup screen) {
        feedContainer = aaaaOaaaaaao(activity, true);
        screen.addView(feedContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        bannerContainer = aaaaOaaaaaao(activity, isBannerShowing);
        screen.addView(bannerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        splashContainer = aaaaOaaaaaao(activity, true);
        screen.addView(splashContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
    public void aaaaOaaaaaao(Activity activity,GudaAdCallback callback,ViewGroup container,String id) {
        for (BaseAd holder : holders()) {
            // The first holder whose adId equals id takes the request. A null id matches none and
            // ends in the failure below.
            if (holder.adId.equals(id)) {
                // Always calls the four-argument request. BaseAd's version drops the container,
                // while FeedAd and TemplateAd override it to use the container.
                holder.request(activity, container, callback, adInfo(activity));
                return;
            }
        }
        // An unknown id fails at once, without starting a timeout or touching the stats. For
        // example, id "x" reports "unknown ad id: x".
        callback.onAdFailed("unknown ad id: " + id);
    }
    public void aaaaOaaaaaao(Activity activity,String id,ViewGroup container,GudaAdCallback callback) {
        // The message uses what 0 and carries the id as obj. Even when called on the main thread,
        // the request runs on a later pass of the main loop.
        new AdHandler(this, Looper.getMainLooper(), callback, activity, container).obtainMessage(0, id).sendToTarget();
    }

    private BaseAd[] holders() {
        // Builds a new array on each call, in a fixed order that lookup and teardown both follow.
        return new BaseAd[]{bannerController, fullScreenController, interstitialController, splashController,
                feedController, rewardController, templateController};
    }

    /**
     * The ad parameters the game ships as an asset, for the screen's orientation.
     */
    private static AdParams.AdInfo adInfo(Activity activity) {
        String text = AssetTextLoader.aaaaOaaaaaao(activity);
        boolean landscape = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // A null asset text, or text that fails to parse, ends in a new AdInfo with default
        // fields, so holders never receive null params from here.
        AdParams.AdInfo info = text == null ? null : AdParams.AdInfo.aaaaOaaaaaao(text, landscape ? "landscape" : "portrait");
        return info != null ? info : new AdParams.AdInfo();
    }
}
