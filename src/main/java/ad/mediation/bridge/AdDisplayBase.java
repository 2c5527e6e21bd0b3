package ad.mediation.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.template.MMAdTemplate;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import java.util.Collections;
import java.util.List;

import jni.runtime.loader.NativeLoader;

/**
 * Abstract base for displayed slots. Each static forwarder calls an AdSlotBase member on its
 * argument, so a null argument throws NullPointerException.
 */
public abstract class AdDisplayBase extends AdSlotBase {
    
    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sends the
     * message.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        static {
            NativeLoader.classesInit0(73);
        }
        
        @Override
        public void handleMessage(Message msg) {
            // The manager's resume asks each helper to show what it kept while paused.
            AdSlotBase.dispatchPending(AdDisplayBase.this);
        }
    };
    
    static {
        // Runs once, when the class initializes, which is before any instance or method
        // here can be used.
        NativeLoader.classesInit0(1);
    }
    
    /**
     * The container this slot's template ad was last rendered into.
     */
    FrameLayout templateContainer;
    
    public AdDisplayBase(String codeId, AdManager owner) {
        super(codeId, owner);
    }
    
    /**
     * forwardEvent and relayEvent call the same method, as do forwardMessage, relayMessage and
     * passMessage.
     */
    public static void forwardEvent(AdDisplayBase adDisplay) {
        adDisplay.onShown();
    }
    
    /**
     * The string is the failure message that onFailed passes to the game.
     */
    public static void forwardMessage(AdDisplayBase adDisplay, String message) {
        adDisplay.onFailed(message);
    }
    
    public static void forwardCompletion(AdDisplayBase adDisplay) {
        adDisplay.onClosed();
    }
    
    public static void relayEvent(AdDisplayBase adDisplay) {
        adDisplay.onShown();
    }
    
    public static void forwardUpdate(AdDisplayBase adDisplay) {
        adDisplay.onClicked();
    }
    
    public static void relayMessage(AdDisplayBase adDisplay, String message) {
        adDisplay.onFailed(message);
    }
    
    public static Handler getMessageHandler(AdDisplayBase adDisplay) {
        return adDisplay.messageHandler;
    }
    
    public static void forwardReset(AdDisplayBase adDisplay) {
        adDisplay.release();
    }
    
    public static void passMessage(AdDisplayBase adDisplay, String message) {
        adDisplay.onFailed(message);
    }
    
    /**
     * Resolves to the single-boolean setVisible inherited from AdSlotBase, via the display-level
     * override.
     */
    public static void forwardFlag(AdDisplayBase adDisplay, boolean visible) {
        adDisplay.setVisible(visible);
    }
    
    public abstract void layoutAd(int width, int height, int screenWidth, long duration);
    
    /**
     * Shows or hides what this slot drew: a feed ad's views, or the views of its template ad.
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        for (int i = 0; templateContainer != null && i < templateContainer.getChildCount(); i++) {
            templateContainer.getChildAt(i).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
    
    public void drawFeed(MMFeedAd mmFeedAd, ViewGroup container, Activity activity) {
        AdViewHolder holder = new AdViewHolder(activity);
        adViewHolder = holder;
        holder.title.setText(mmFeedAd.getTitle());
        holder.description.setText(mmFeedAd.getDescription());
        TextView close = new TextView(activity);
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new FeedClickListener(this, mmFeedAd, container));
        holder.root.addView(close);
        container.addView(holder.root);
        mmFeedAd.registerView(activity, container, holder.root, Collections.singletonList(holder.title),
                new FeedAdListener(this, container));
        layoutAd(settings.width, settings.height, 0, settings.duration);
    }
    
    public void renderTemplate(MMTemplateAd mmTemplateAd, int delay, FrameLayout container) {
        mmTemplateAd.showAd(new TemplateAdListener(this, delay, true, container, mmTemplateAd));
    }
    
    /**
     * Takes a drawn feed ad's views off the screen.
     */
    public void removeFeed(AdViewHolder viewHolder) {
        if (viewHolder != null && viewHolder.root.getParent() instanceof ViewGroup) {
            ((ViewGroup) viewHolder.root.getParent()).removeView(viewHolder.root);
        }
        if (adViewHolder == viewHolder) {
            adViewHolder = null;
        }
    }
    
    /**
     * Loads a feed ad for this slot; the helper's own listener draws it.
     */
    void loadFeed(MMAdFeed.FeedAdListener feedListener) {
        MMAdConfig config = new MMAdConfig();
        config.setFeedActivity(activity);
        MMAdFeed feed = new MMAdFeed(activity, slotId);
        feed.onCreate();
        feed.load(config, feedListener);
    }
    
    /**
     * Draws the first feed ad of a load into the container, or fails when there is none.
     */
    void drawFirst(List<MMFeedAd> ads, ViewGroup container) {
        if (ads.isEmpty()) {
            onFailed("no feed ad");
            return;
        }
        if (adCallback == null) {
            // The request ended before this answer: the ad goes undrawn.
            ads.get(0).destroy();
            return;
        }
        onLoaded();
        drawFeed(ads.get(0), container, activity);
    }
    
    /**
     * Loads a template ad for this slot, to be rendered into the container.
     */
    void loadTemplate(FrameLayout container, MMAdTemplate.TemplateAdListener templateListener) {
        MMAdConfig config = new MMAdConfig();
        config.setTemplateContainer(container);
        MMAdTemplate template = new MMAdTemplate(activity, slotId);
        template.onCreate();
        template.load(config, templateListener);
    }
    
    /**
     * Renders the first template ad of a load into the container, or fails when there is none.
     */
    void renderFirst(List<MMTemplateAd> ads, FrameLayout container) {
        if (ads.isEmpty()) {
            onFailed("no template ad");
            return;
        }
        if (adCallback == null) {
            // The request ended before this answer: the ad goes unrendered.
            ads.get(0).destroy();
            return;
        }
        templateContainer = container;
        onLoaded();
        renderTemplate(ads.get(0), settings.duration, container);
    }
    
    /**
     * Sizes a view the helper drew; 0 keeps the side as the parent lays it out.
     */
    static void size(View view, int width, int height, int matchOrWrap) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = height > 0 ? height : matchOrWrap;
        view.setLayoutParams(params);
    }
}
