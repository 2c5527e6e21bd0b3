package ad.mediation.bridge;

import jni.runtime.loader.NativeLoader;

public final class CodecHub {

    public static final Utf8Codec utf8Codec;

    static {
        // Registration runs first; utf8Codec is only assigned once that call returns normally.
        NativeLoader.classesInit0(24);
        utf8Codec = new Utf8Codec();
    }

    public static native String aaaOaaaaaOo(String id);

    public static native boolean aaaOaaaaaoa(String input);

    public static native String aaaaOaaaaaao(String input);
}
