package ad.template.bridge;

import android.content.Context;

import com.gu.pt.NativeUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Asset text loading helpers.
 */
public class AssetTextLoader {

    /**
     * The asset the Context-only overload reads: the ad settings a game ships.
     */
    private static final String DEFAULT_ASSET = "ad_config.json";

    static {
        NativeUtil.classesInit0(62);
    }

    /**
     * The three overloads differ only in their input: a Context, a Context with a file name, or a
     * stream.
     */
    public static String aaaaOaaaaaao(Context context) {
        return aaaaOaaaaaao(context, DEFAULT_ASSET);
    }
    public static String aaaaOaaaaaao(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return aaaaOaaaaaao(in);
        } catch (IOException e) {
            return null;
        }
    }
    public static String aaaaOaaaaaao(InputStream inputStream) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = inputStream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
