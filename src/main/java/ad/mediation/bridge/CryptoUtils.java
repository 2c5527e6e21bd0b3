/*
 * Converts strings to and from AES/CBC ciphertext written as lowercase hex, with a repeating-key
 * XOR and UTF-8 helpers alongside. Encryption turns text into UTF-8 bytes, runs aes and writes
 * hex; decryption reads hex, runs aes and decodes UTF-8. Keys and ivs are given as strings and
 * used as their UTF-8 bytes.
 */
package ad.mediation.bridge;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jni.runtime.loader.NativeLoader;

public class CryptoUtils {
    
    static {
        NativeLoader.classesInit0(51);
    }
    
    public static byte[] aaaOaaaaaOo(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
    
    public static byte[] aaaOaaaaaOo(String value, String key, String iv) {
        return aes(Cipher.ENCRYPT_MODE, aaaOaaaaaOo(value), key, iv);
    }
    
    public static String aaaOaaaaaoa(String value, String key, String iv) {
        // Each byte becomes two hex characters, so a 16-byte result gives 32 characters.
        return aaaaOaaaaaao(aaaOaaaaaOo(value, key, iv));
    }
    
    public static String aaaaOaaaaaao(String value, String key, String iv) {
        return new String(aes(Cipher.DECRYPT_MODE, aaaaOaaaaaao(value), key, iv), StandardCharsets.UTF_8);
    }
    
    public static String aaaaOaaaaaao(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xf after the shift keeps only the high nibble even for negative bytes,
            // so -1 gives "ff".
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }
    
    public static byte[] aaaaOaaaaaao(String encoded) {
        // An odd length drops the final character; a character that is not hex gives digit -1,
        // which is ORed into the byte without an error.
        byte[] bytes = new byte[encoded.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(encoded.charAt(2 * i), 16);
            int low = Character.digit(encoded.charAt(2 * i + 1), 16);
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
    
    public static byte[] aaaaOaaaaaao(byte[] data, String key) {
        byte[] keyBytes = aaaOaaaaaOo(key);
        byte[] out = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The key repeats: with a 3-byte key, data index 4 uses key index 1 (4 % 3); an empty
            // key throws ArithmeticException at the modulus.
            out[i] = (byte) (data[i] ^ keyBytes[i % keyBytes.length]);
        }
        return out;
    }
    
    /**
     * AES/CBC with PKCS5 padding; the key's bytes choose AES-128, 192 or 256 and the iv's first
     * sixteen bytes start the chain. A wrong key or a broken text throws IllegalArgumentException.
     */
    private static byte[] aes(int mode, byte[] data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(aaaOaaaaaOo(key), "AES"),
                    new IvParameterSpec(aaaOaaaaaOo(iv), 0, 16));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
