/*
 * Keeps one shared manager that adds the banner, splash and full-screen layers to a given view,
 * sends each ad request to the helper whose slot id matches, and closes, pauses, resumes or tears
 * down all helpers together. aaaaOaaaaaao(Activity, ViewGroup) has to run before the banner
 * methods have a container to show, hide or measure; until then they find null and do nothing or
 * return 0. A request posted through aaaaOaaaaaao(Activity, String, ViewGroup, GudaAdCallback)
 * reaches the matching helper on the main looper through AdMessageHandler, with the fixed timeout
 * and countdown. The three JSON objects are shared with the helpers, which write their counts,
 * flags and messages into them.
 */
package ad.mediation.bridge;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gu.mi.adType.LycView;
import com.gu.mobilead.GudaAdCallback;

import jni.runtime.loader.NativeLoader;

import org.json.JSONObject;

public class AdManager {
    
    /**
     * How long a load may take, and how long an interstitial's close countdown runs.
     */
    private static final int TIMEOUT_SECONDS = 5;
    /**
     * Copied into each request's settings.duration, which AdDisplayBase passes on to layoutAd and
     * to template rendering.
     */
    private static final int COUNTDOWN_SECONDS = 5;
    
    /**
     * Set by aaaOaaaaOoa on first use and reset to null by teardown, after which the next
     * aaaOaaaaOoa call builds a new manager with new helpers.
     */
    public static AdManager instance;
    
    public LycView bannerAd;
    public FrameLayout bannerContainer;
    public LycView splashAd;
    public LycView fullScreenAd;
    
    /**
     * Remembers the wanted banner state even before bannerContainer exists, so a container built
     * later starts in that state.
     */
    public boolean isBannerShowing;
    
    public FrameLayout splashContainer;
    public FrameLayout fullScreenContainer;
    
    /**
     * Carries every helper's timeout task, so teardown can drop all of them with one call.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    
    /**
     * Named after each helper's format, as its id says; every one is built around this manager.
     */
    public BannerAdBridge bannerHelper = new BannerAdBridge(this);
    public InterstitialAdWrapper interstitialHelper = new InterstitialAdWrapper(this);
    public RewardVideoAdWrapper rewardHelper = new RewardVideoAdWrapper(this);
    public SplashAdBridge splashHelper = new SplashAdBridge(this);
    public AltTemplateAdTask feedHelper = new AltTemplateAdTask(this);
    public TemplateAdTask templateHelper = new TemplateAdTask(this);
    public BannerAdWrapper feedBannerHelper = new BannerAdWrapper(this);
    public FullScreenAdWrapper fullScreenFeedHelper = new FullScreenAdWrapper(this);
    public FramedTemplateAdTask framedTemplateHelper = new FramedTemplateAdTask(this);
    
    /**
     * Per-slot failure messages with their codes, and visibility flags keyed as slot.visible,
     * written by AdSlotBase.
     */
    public JSONObject extraParams = new JSONObject();
    /**
     * Event counts keyed as slot:event, plus install:placement counts added by AppInstallManager.
     */
    public JSONObject reportParams = new JSONObject();
    /**
     * Values keyed as slot.key, written by AdSlotBase.track.
     */
    public JSONObject trackParams = new JSONObject();
    
    static {
        NativeLoader.classesInit0(63);
    }
    
    /**
     * Returns the shared manager, creating it on the first call or after teardown has cleared it.
     */
    public static AdManager aaaOaaaaOoa() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
    
    public void aaaOaaaaOOo() {
        // Closes every ad drawn on the game's screen and takes it away; the full-screen interstitial
        // and the reward video are left to their player's close.
        for (AdDisplayBase helper : helpers()) {
            // Only helpers with a live callback are closed; onClosed clears that callback, so
            // running this loop again closes nothing more.
            if (helper.adCallback != null && helper != interstitialHelper && helper != rewardHelper) {
                helper.removeFeed(helper.adViewHolder);
                helper.onClosed();
            }
        }
        // The three layer views are emptied but stay attached, so later ads can be drawn into them
        // again.
        for (LycView view : new LycView[]{bannerAd, splashAd, fullScreenAd}) {
            if (view != null) {
                view.removeAllViews();
            }
        }
    }
    
    public void aaaOaaaaOao() {
        // Same as aaaaOaaaaaao(true): every helper is marked paused and hides what it drew.
        aaaaOaaaaaao(true);
    }
    
    public void aaaOaaaaaOo() {
        // Same as aaaaOaaaaaao(false): every helper is unmarked and shows a loaded ad again from
        // its own handler.
        aaaaOaaaaaao(false);
    }
    
    public void aaaOaaaaaOo(boolean showing) {
        // Stored first, so a container built later by aaaaOaaaaaao(Activity, ViewGroup) starts in
        // this state.
        isBannerShowing = showing;
        if (bannerContainer != null) {
            bannerContainer.setVisibility(showing ? View.VISIBLE : View.GONE);
        }
    }
    
    public int aaaOaaaaao() {
        // 0 before the containers exist, and also before the first layout pass, while getHeight is
        // still 0.
        return bannerContainer == null ? 0 : bannerContainer.getHeight();
    }
    
    public int aaaOaaaaaoO() {
        // Read from the system resources, so this is the display width in pixels, not tied to any
        // activity or window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
    
    public void aaaOaaaaaoa() {
        // Closes the banner alone and hides its container.
        for (AdDisplayBase helper : new AdDisplayBase[]{bannerHelper, feedBannerHelper}) {
            if (helper.adCallback != null) {
                helper.removeFeed(helper.adViewHolder);
                helper.onClosed();
            }
        }
        if (bannerAd != null) {
            bannerAd.removeAllViews();
        }
        // Records the banner as hidden as well as hiding its container.
        aaaOaaaaaOo(false);
    }
    
    public boolean aaaOaaaaaoo() {
        return isBannerShowing;
    }
    
    /**
     * Returns a new frame with no parent, VISIBLE or GONE from the flag.
     */
    public FrameLayout aaaaOaaaaaao(Activity activity, boolean isVisible) {
        FrameLayout container = new FrameLayout(activity);
        container.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return container;
    }
    
    public void aaaaOaaaaaao() {
        // Closes drawn ads first, while their callbacks are still set, so the game gets close
        // events before the helpers are marked destroyed.
        aaaOaaaaOOo();
        for (AdDisplayBase helper : helpers()) {
            // A destroyed helper's isReady is false, so a later resume does not show its ad.
            helper.destroyed = true;
        }
        for (FrameLayout container : new FrameLayout[]{bannerContainer, splashContainer, fullScreenContainer}) {
            if (container != null && container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
        }
        // Drops the helpers' pending timeouts, so no timeout failure reaches a callback after
        // teardown.
        mainHandler.removeCallbacksAndMessages(null);
        // The next aaaOaaaaOoa call builds a fresh manager.
        instance = null;
    }
    
    public void aaaaOaaaaaao(Activity activity, ViewGroup container) {
        // The three layers are added in this order, so where the parent draws its children in
        // order, the full-screen layer covers the splash layer and both cover the banner.
        bannerContainer = aaaaOaaaaaao(activity, isBannerShowing);
        bannerAd = new LycView(activity);
        bannerContainer.addView(bannerAd);
        // Pinned to the bottom, full width, as tall as its content.
        container.addView(bannerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        splashContainer = aaaaOaaaaaao(activity, true);
        splashAd = new LycView(activity);
        splashContainer.addView(splashAd);
        container.addView(splashContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        fullScreenContainer = aaaaOaaaaaao(activity, true);
        fullScreenAd = new LycView(activity);
        fullScreenContainer.addView(fullScreenAd);
        container.addView(fullScreenContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
    
    public void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, ViewGroup container, String placementId) {
        for (AdDisplayBase helper : helpers()) {
            // The first helper whose slotId equals the id gets fresh settings and starts its
            // request; the search ends there.
            if (helper.slotId.equals(placementId)) {
                AdConfig.Settings settings = new AdConfig.Settings();
                settings.placementId = placementId;
                settings.timeoutSeconds = TIMEOUT_SECONDS;
                settings.duration = COUNTDOWN_SECONDS;
                helper.request(activity, container, callback, settings);
                return;
            }
        }
        // Reached only when no helper owns the id; for id "x" the game gets onAdFailed("unknown ad
        // id: x") at once.
        callback.onAdFailed("unknown ad id: " + placementId);
    }
    
    public void aaaaOaaaaaao(Activity activity, String placementId, ViewGroup container, GudaAdCallback callback) {
        // Posts the request to the main looper instead of calling it directly, so it runs on that
        // thread after the work already queued there.
        new AdMessageHandler(this, Looper.getMainLooper(), callback, activity, container).obtainMessage(0, placementId).sendToTarget();
    }
    
    public void aaaaOaaaaaao(boolean paused) {
        // Paused, the helpers hide what they drew; resumed, each shows it again from its own handler.
        for (AdDisplayBase helper : helpers()) {
            // Set before the resume message is sent, so showPending's isReady check already sees
            // the cleared flag.
            helper.paused = paused;
            if (paused) {
                helper.setVisible(false);
            } else {
                // Resume is posted, so each helper shows its ad on the main looper after the work
                // already queued there.
                AdDisplayBase.getMessageHandler(helper).sendEmptyMessage(0);
            }
        }
    }
    
    /**
     * A new array on each call with all nine helpers; its order is the order in which close, pause
     * and lookup visit them.
     */
    private AdDisplayBase[] helpers() {
        return new AdDisplayBase[]{bannerHelper, interstitialHelper, rewardHelper, splashHelper, feedHelper,
                templateHelper, feedBannerHelper, fullScreenFeedHelper, framedTemplateHelper};
    }
}
