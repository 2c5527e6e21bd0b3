package ad.mediation.bridge;

import android.content.Context;
import android.view.View;

import java.util.List;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

public class AdViewUtils {
    
    static {
        OO0oOo.classesInit0(30);
    }
    
    public static native int[] aaaOaaaaaOo(Context context);
    
    public static native void aaaOaaaaao(Context context);
    
    public static native boolean aaaOaaaaaoa(Context context);
    
    /**
     * A bare null argument does not compile here, being ambiguous between the View and Context
     * overloads; cast it.
     */
    public static native List<View> aaaaOaaaaaao(View view);
    
    public static native void aaaaOaaaaaao(Context context, String message);
    
    public static native boolean aaaaOaaaaaao(Context context);
}
