package ad.mediation.bridge;

import android.app.Activity;

import com.miui.zeus.mimo.sdk.w;

import jni.runtime.loader.NativeLoader;

public class AdControllerImpl implements AdController {

    public final String adId;
    public Runnable runnable;
    public final long durationMs;

    static {
        NativeLoader.classesInit0(55);
    }

    /**
     * adId and durationMs are fixed at construction; runnable is the only mutable field and starts
     * null.
     */
    public AdControllerImpl(String adId, long durationMs) {
        this.adId = adId;
        this.durationMs = durationMs;
    }

    @Override
    public native void aaaOaaaaaOo();

    @Override
    public native void aaaaOaaaaaao();

    @Override
    public native void aaaaOaaaaaao(w ad, Activity activity);
}
