/*
 * Callback pair for a reward video: told when its activity is shown and when it closes.
 */
package ad.mediation.bridge;

import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdActivityNewPE;

public interface RewardAdCallback {
    void onShown(RewardVideoAdActivityNewPE activity);
    void onClosed();
}
