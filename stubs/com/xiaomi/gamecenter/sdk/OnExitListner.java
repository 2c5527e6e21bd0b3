// Stand-in for the game centre SDK's exit answer; 10001 means the player confirmed leaving.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
