package ad.template.bridge;

import ad.mediation.bridge.Codec;

import com.gu.pt.NativeUtil;

/**
 * Plain string transforms; holds the UTF-8 charset name.
 */
public final class Utf8Cipher implements Codec {

    public static final String UTF8_NAME;

    static {
        NativeUtil.classesInit0(46);
        // Final but not a compile-time constant, so callers read it at run time rather than
        // inlining it.
        UTF8_NAME = new String(new char[]{'u', 't', 'f', '-', '8'});
    }

    @Override
    public String aaaOaaaaaOo(String text, String key) {
        return text;
    }
    @Override
    public String aaaOaaaaaoa(String text, String key) {
        return text;
    }
    @Override
    public boolean aaaaOaaaaaao(String text, String key) {
        return false;
    }
}
