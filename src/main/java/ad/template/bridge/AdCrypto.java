/*
 * Forwards each call to a CryptoUtils method and adds no logic of its own. Some wrappers reorder
 * their arguments, and one chains two CryptoUtils calls.
 */
package ad.template.bridge;

import ad.mediation.bridge.CryptoUtils;

import com.gu.pt.NativeUtil;

/**
 * Static string and byte conversion helpers over CryptoUtils; the class holds no state.
 */
public class AdCrypto {

    static {
        // Runs once, when the class first loads, before any of the static methods below can run.
        NativeUtil.classesInit0(112);
    }

    public static String aaaOaaaaaoa(String text, String key, String iv) {
        return CryptoUtils.aaaOaaaaaoa(text, key, iv);
    }

    /**
     * The parameter order here is key, iv, text, but the call passes them on as text, key, iv, so
     * callers must use this method's order.
     */
    public static String aaaaOaaaaaao(String key, String iv, String text) {
        return CryptoUtils.aaaaOaaaaaao(text, key, iv);
    }

    public static byte[] aaaaOaaaaaao(byte[] data, String key) {
        return CryptoUtils.aaaaOaaaaaao(data, key);
    }

    public static byte[] aaaOaaaaaOo(String hex) {
        return CryptoUtils.aaaaOaaaaaao(hex);
    }

    /**
     * Feeds the String result of the three-argument CryptoUtils.aaaaOaaaaaao into
     * CryptoUtils.aaaOaaaaaOo to get the bytes.
     */
    public static byte[] aaaOaaaaaOo(String text, String key, String iv) {
        return CryptoUtils.aaaOaaaaaOo(CryptoUtils.aaaaOaaaaaao(text, key, iv));
    }

    public static String aaaaOaaaaaao(byte[] bytes) {
        return CryptoUtils.aaaaOaaaaaao(bytes);
    }

    public static byte[] aaaaOaaaaaao(String text) {
        return CryptoUtils.aaaOaaaaaOo(text);
    }
}
