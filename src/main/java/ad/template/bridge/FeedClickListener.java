package ad.template.bridge;

import android.view.View;

import com.gu.pt.NativeUtil;

/**
 * Click handler for a feed ad's views, bound to one load listener.
 */
public class FeedClickListener implements View.OnClickListener {
    public final FeedLoadListener feedLoadListener;

    static {
        NativeUtil.classesInit0(51);
    }

    public FeedClickListener(final FeedLoadListener listener) {
        this.feedLoadListener = listener;
    }

    @Override
    public native void onClick(View v);
}
