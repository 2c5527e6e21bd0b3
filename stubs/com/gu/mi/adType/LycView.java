// Stand-in for the game SDK's ad view: a plain FrameLayout.
package com.gu.mi.adType;

import android.content.Context;
import android.widget.FrameLayout;

public class LycView extends FrameLayout {
    public LycView(Context context) {
        super(context);
    }
}
