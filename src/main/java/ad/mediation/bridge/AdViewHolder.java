/*
 * Builds a vertical LinearLayout holding an empty title TextView above a description TextView. All
 * three views are final, so a holder always refers to the same views.
 */
package ad.mediation.bridge;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The views a feed ad is drawn into: a root holding its title and description.
 */
public class AdViewHolder {
    public final LinearLayout root;
    public final TextView title;
    public final TextView description;

    public AdViewHolder(Context context) {
        root = new LinearLayout(context);
        // Vertical orientation stacks the views in the order they are added: title first, then
        // description.
        root.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        description = new TextView(context);
        root.addView(title);
        root.addView(description);
    }
}
