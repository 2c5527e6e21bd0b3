package ad.mediation.bridge;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

public class CryptoUtils {
    
    static {
        OO0oOo.classesInit0(51);
    }
    
    public static native byte[] aaaOaaaaaOo(String text);
    
    public static native byte[] aaaOaaaaaOo(String value, String key, String iv);
    
    public static native String aaaOaaaaaoa(String value, String key, String iv);
    
    public static native String aaaaOaaaaaao(String value, String key, String iv);
    
    /**
     * A bare null argument is ambiguous between the String and byte[] single-argument forms and
     * will not compile.
     */
    public static native String aaaaOaaaaaao(byte[] bytes);
    
    public static native byte[] aaaaOaaaaaao(String encoded);
    
    public static native byte[] aaaaOaaaaaao(byte[] data, String key);
}
