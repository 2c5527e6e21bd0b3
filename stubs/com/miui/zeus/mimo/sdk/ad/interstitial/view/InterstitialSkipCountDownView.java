// Stand-in for the ad SDK's internal skip countdown view of an interstitial.
package com.miui.zeus.mimo.sdk.ad.interstitial.view;

import android.content.Context;
import android.widget.TextView;

public class InterstitialSkipCountDownView extends TextView {
    public InterstitialSkipCountDownView(Context context) {
        super(context);
    }
}
