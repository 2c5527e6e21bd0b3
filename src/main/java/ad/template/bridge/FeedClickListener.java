/*
 * Handles the close control of a drawn feed ad. It destroys the SDK ad, removes the drawn view
 * from the container and reports the ad as closed without a reward.
 */
package ad.template.bridge;

import android.view.View;

import com.gu.pt.NativeUtil;

public class FeedClickListener implements View.OnClickListener {
    public final FeedLoadListener feedLoadListener;

    static {
        NativeUtil.classesInit0(51);
    }

    public FeedClickListener(final FeedLoadListener listener) {
        this.feedLoadListener = listener;
    }

    @Override
    public void onClick(View v) {
        // The close control: takes the drawn ad away and reports it closed.
        FeedAd.getFeedAd(feedLoadListener.feed).destroy();
        // The close text is a direct child of the ad's LinearLayout, so its parent is the whole
        // drawn ad.
        feedLoadListener.container.removeView((View) v.getParent());
        // If the request already ended, onClosed returns without notifying anyone.
        FeedAd.relayFlag(feedLoadListener.feed, false);
    }
}
