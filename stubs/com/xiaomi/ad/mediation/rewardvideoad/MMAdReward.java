// Stand-in for the mediation ad SDK's reward: whether the player earned it.
package com.xiaomi.ad.mediation.rewardvideoad;

public class MMAdReward {
    public boolean isValid;
}
