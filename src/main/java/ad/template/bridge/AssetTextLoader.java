package ad.template.bridge;

import android.content.Context;

import com.gu.pt.NativeUtil;

import java.io.InputStream;

/**
 * Native text loading helpers.
 */
public class AssetTextLoader {

    static {
        NativeUtil.classesInit0(62);
    }

    /**
     * The three overloads differ only in their input: a Context, a Context with a file name, or a
     * stream.
     */
    public static native String aaaaOaaaaaao(Context context);
    public static native String aaaaOaaaaaao(Context context, String fileName);
    public static native String aaaaOaaaaaao(InputStream inputStream);
}
