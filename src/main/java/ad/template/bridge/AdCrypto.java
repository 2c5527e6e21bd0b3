package ad.template.bridge;

import com.gu.pt.NativeUtil;

/**
 * Static string and byte conversion helpers; every method is native and the class holds no state.
 */
public class AdCrypto {

    static {
        NativeUtil.classesInit0(112);
    }

    public native static String aaaOaaaaaoa(String t, String k, String s);

    public native static String aaaaOaaaaaao(String k, String s, String t);

    public native static byte[] aaaaOaaaaaao(byte[] d, String key);

    public native static byte[] aaaOaaaaaOo(String encrypted);

    public native static byte[] aaaOaaaaaOo(String encrypted, String cipher, String method);

    public native static String aaaaOaaaaaao(byte[] b);

    public native static byte[] aaaaOaaaaaao(String str);
}
