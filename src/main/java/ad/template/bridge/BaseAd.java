package ad.template.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;

/**
 * Common state for every ad format; subclasses pass a ciphered identifier and the owning manager.
 */
public abstract class BaseAd {
    /**
     * Created per instance before the constructor body runs, so it already exists during setup.
     */
    public final Runnable timeoutTask = new Runnable() {
        static {
            NativeUtil.classesInit0(83);
        }

        @Override
        public native void run();
    };

    public AdManager manager;
    public Activity activity;
    public AdParams.AdInfo adParams;
    public GudaAdCallback callback;
    public String adId;

    static {
        NativeUtil.classesInit0(107);
    }

    private native void aaaOaaaaaoo();
    private native void aaaaOaaaaaao(String t, AdManager manager);
    private native void aaaaOaaaaaao(Context context, String token);

    public native void aaaaOaaaaaao(Context context,String param,AdParams.AdInfo params,int flag,String token);
    public native void aaaaOaaaaaao(String id);
    public native void aaaOaaaaaOo();
    public native void aaaOaaaaao();
    public native void aaaaOaaaaaao(int ms);
    public native void aaaaOaaaaaao(boolean muted);
    public native void aaaOaaaaaoO();
    public native void aaaOaaaaaoa();
    public native void aaaaOaaaaaao();

    public native void aaaaOaaaaaao(Activity activity, GudaAdCallback callback, AdParams.AdInfo params);
    public native void aaaaOaaaaaao(Activity activity, ViewGroup viewGroup, GudaAdCallback callback, AdParams.AdInfo params);

    /**
     * Static entry to a private native method for code outside BaseAd; a null holder throws
     * NullPointerException.
     */
    public static void cancelTimeout(BaseAd adHolder) {
        adHolder.aaaOaaaaaoo();
    }


    public BaseAd(String t, final AdManager holder) {
        // Runs before subclass fields are assigned, so subclass state is still null or zero here.
        aaaaOaaaaaao(t, holder);
    }
}
