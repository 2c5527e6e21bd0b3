package ad.mediation.bridge;

import jni.runtime.loader.NativeLoader;

public final class Utf8Codec implements Codec {

    public static final String charsetName;

    static {
        NativeLoader.classesInit0(91);
        // charsetName is set only after the loader's registration returns; its text is utf-8.
        charsetName = new String(new char[]{'u','t','f','-','8'});
    }

    @Override
    public String aaaOaaaaaOo(String key, String iv) {
        return key;
    }

    @Override
    public String aaaOaaaaaoa(String key, String iv) {
        return key;
    }

    @Override
    public boolean aaaaOaaaaaao(String key, String iv) {
        return false;
    }
}
