/*
 * Receives the SDK's answer to a feed load. It builds a simple view with title, description and
 * close text for the first ad and adds it to the container. It then registers the ad with a
 * FeedInteractionListener so later events reach the FeedAd holder.
 */
package ad.template.bridge;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gu.pt.NativeUtil;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.feedad.MMAdFeed;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;

import java.util.Collections;
import java.util.List;

public class FeedLoadListener implements MMAdFeed.FeedAdListener {
    public final FeedAd feed;
    public final ViewGroup container;
    public final Activity activity;

    static {
        NativeUtil.classesInit0(45);
    }

    public FeedLoadListener(final FeedAd holder, final ViewGroup viewContainer, final Activity currentActivity) {
        this.feed = holder;
        this.container = viewContainer;
        this.activity = currentActivity;
    }

    @Override
    public void onFeedAdLoaded(List<MMFeedAd> list) {
        if (list.isEmpty()) {
            // An empty answer counts as a failure and releases the request.
            FeedAd.relayMessage(feed, "no feed ad");
            return;
        }
        if (feed.callback == null) {
            // The request ended before this answer: the ad goes undrawn.
            list.get(0).destroy();
            return;
        }
        // Cancels the timeout and counts "load" before the view is built.
        feed.onLoaded();
        // Only the first ad in the list is used; the others are left as they are.
        MMFeedAd ad = FeedAd.setFeedAd(feed, list.get(0));
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        // Tagging with the SDK ad lets FeedInteractionListener and AdManager's teardown find this
        // view through findViewWithTag.
        view.setTag(ad);
        TextView title = new TextView(activity);
        title.setText(ad.getTitle());
        TextView description = new TextView(activity);
        description.setText(ad.getDescription());
        TextView close = new TextView(activity);
        // Labels the close control with the platform's standard cancel string.
        close.setText(android.R.string.cancel);
        close.setOnClickListener(new FeedClickListener(this));
        view.addView(title);
        view.addView(description);
        view.addView(close);
        container.addView(view);
        // Only the title is passed as a click view. The new listener ties shown, click, error and
        // close events to this holder.
        ad.registerView(activity, container, view, Collections.singletonList(title), new FeedInteractionListener(this));
    }
    @Override
    public void onFeedAdLoadError(MMAdError error) {
        FeedAd.forwardMessage(feed, error.errorMessage);
    }
}
