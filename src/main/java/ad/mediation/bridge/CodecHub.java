/*
 * Holds one shared Utf8Codec, created after native registration in the static block, plus static
 * helpers that return their input unchanged or report false.
 */
package ad.mediation.bridge;

import jni.runtime.loader.NativeLoader;

public final class CodecHub {

    public static final Utf8Codec utf8Codec;

    static {
        NativeLoader.classesInit0(24);
        utf8Codec = new Utf8Codec();
    }

    public static String aaaOaaaaaOo(String id) {
        return id;
    }

    /**
     * Returns false for every input, null included.
     */
    public static boolean aaaOaaaaaoa(String input) {
        return false;
    }

    public static String decode(String input) {
        return input;
    }
}
