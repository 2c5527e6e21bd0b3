// Stand-in for the game's callback (handed in by the library's caller): the library reports each
// ad through it.
package com.gu.mobilead;

public interface GudaAdCallback {
    void onAdShow();
    void onAdClick();
    void onAdClose();
    void onAdReward();
    void onAdFailed(String message);
}
