package ad.template.bridge;

import com.gu.pt.NativeUtil;

/**
 * Plain string transform helpers.
 */
public final class StringCipher {

    public static final Utf8Cipher utf8Cipher;

    static {
        // Runs before utf8Cipher is created, so this class's setup comes before the first
        // Utf8Cipher use.
        NativeUtil.classesInit0(79);
        utf8Cipher = new Utf8Cipher();
    }

    public static String aaaOaaaaaOo(String data) {
        return data;
    }
    public static boolean aaaOaaaaaoa(String data) {
        return false;
    }
    public static String decode(String data) {
        return data;
    }

}
