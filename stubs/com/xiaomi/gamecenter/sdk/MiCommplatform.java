// Stand-in for the game centre SDK's platform entry: its exit request shows a plain confirmation
// and answers OnExitListner.onExit, 10001 when the player leaves and -1 when the player stays.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;

public class MiCommplatform {
    /**
     * Gives a new object on each call, where the SDK returns one shared instance.
     */
    public static MiCommplatform getInstance() {
        return new MiCommplatform();
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage(android.R.string.dialog_alert_title)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onExit(10001))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onExit(-1))
                .show();
    }
}
