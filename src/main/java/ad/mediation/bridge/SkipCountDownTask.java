/*
 * Runnable posted to the countdown view. Each run hands control to its AdControllerImpl's step,
 * which reposts this same instance, so one task serves the whole countdown.
 */
package ad.mediation.bridge;

import com.miui.zeus.mimo.sdk.ad.interstitial.view.InterstitialSkipCountDownView;

import jni.runtime.loader.NativeLoader;

/**
 * 倒数控制助手
 */
public class SkipCountDownTask implements Runnable {

    /**
     * 倒数广告控制
     */
    public final AdControllerImpl owner;
    /**
     * 倒数跳过提示语视图
     */
    public final InterstitialSkipCountDownView view;

    static {
        NativeLoader.classesInit0(61);
    }

    public SkipCountDownTask(AdControllerImpl owner, InterstitialSkipCountDownView view) {
        this.owner = owner;
        // AdControllerImpl.stop uses this view to remove the pending post.
        this.view = view;
    }

    @Override
    public void run() {
        owner.step();
    }
}
