package ad.template.bridge;

import ad.mediation.bridge.CryptoUtils;

import com.gu.pt.NativeUtil;

/**
 * Static string and byte conversion helpers; every method is native and the class holds no state.
 */
public class AdCrypto {

    static {
        NativeUtil.classesInit0(112);
    }

    public static String aaaOaaaaaoa(String t, String k, String s) {
        return CryptoUtils.aaaOaaaaaoa(t, k, s);
    }

    public static String aaaaOaaaaaao(String k, String s, String t) {
        return CryptoUtils.aaaaOaaaaaao(t, k, s);
    }

    public static byte[] aaaaOaaaaaao(byte[] d, String key) {
        return CryptoUtils.aaaaOaaaaaao(d, key);
    }

    public static byte[] aaaOaaaaaOo(String encrypted) {
        return CryptoUtils.aaaaOaaaaaao(encrypted);
    }

    public static byte[] aaaOaaaaaOo(String encrypted, String cipher, String method) {
        return CryptoUtils.aaaOaaaaaOo(CryptoUtils.aaaaOaaaaaao(encrypted, cipher, method));
    }

    public static String aaaaOaaaaaao(byte[] b) {
        return CryptoUtils.aaaaOaaaaaao(b);
    }

    public static byte[] aaaaOaaaaaao(String str) {
        return CryptoUtils.aaaOaaaaaOo(str);
    }
}
