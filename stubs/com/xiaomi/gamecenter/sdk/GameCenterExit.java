// Stand-in for the game centre SDK's exit request: shows its own confirmation and answers
// OnExitListner.onExit, 10001 when the player confirms and 10000 when not.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.app.AlertDialog;

public final class GameCenterExit {
    public static final int CONFIRMED = 10001;
    public static final int CANCELLED = 10000;

    private GameCenterExit() {}

    public static void ask(Activity activity, OnExitListner listener) {
        new AlertDialog.Builder(activity)
                .setMessage(android.R.string.dialog_alert_title)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onExit(CONFIRMED))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onExit(CANCELLED))
                .show();
    }
}
