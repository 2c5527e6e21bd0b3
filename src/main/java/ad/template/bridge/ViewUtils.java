package ad.template.bridge;

import android.view.View;
import android.widget.TextView;

import com.gu.pt.NativeUtil;

import java.util.List;

/**
 * View utility functions.
 */
public class ViewUtils {

    static {
        // The static block runs once, before the first call to any static method of this class.
        NativeUtil.classesInit0(10);
    }

    public static native <T extends View> T aaaOaaaaaOo(View root, Class<T> clazz);
    public static native <T extends View> T aaaOaaaaaoa(View root, Class<T> clazz);
    /**
     * Several overloads share this name, so the argument count and types alone choose which one
     * runs.
     */
    public static native List<View> aaaaOaaaaaao(View root);
    public static native <T extends View> List<T> aaaaOaaaaaao(View root, Class<T> clazz);
    public static native List<TextView> aaaaOaaaaaao(View root, String text);
    public static native void aaaaOaaaaaao(View root, String text, List<TextView> textViews);
    public static native double[] aaaaOaaaaaao(double first, double second, double third, double fourth);
}
