package ad.template.bridge;

import com.gu.pt.NativeUtil;

/**
 * Decoded string tables and native checks.
 */
public class SdkConfig {

    /**
     * Not final, so it stays null until some code assigns it.
     */
    public static SdkConfig instance;

    /**
     * The array reference is final, but any caller can still reassign its elements.
     */
    public static final String[] sharedValues;

    /**
     * Each SdkConfig builds its own copy of this array, and the field is public and not final.
     */
    public String[] decodedValues = {StringCipher.aaaaOaaaaaao("8d9ed002eef64c"),
            StringCipher.aaaaOaaaaaao("8d9ed002eef64c9f28448e"), StringCipher.aaaaOaaaaaao("8d9ed002eef64c9f394f89c4"),
            StringCipher.aaaaOaaaaaao("8d9ed002eef64c9f324f89c4"), StringCipher.aaaaOaaaaaao("8d9bcc1ffefc539f28448e"),
            StringCipher.aaaaOaaaaaao("8d9ecb18f4"), StringCipher.aaaaOaaaaaao("8d88dd12"),
            StringCipher.aaaaOaaaaaao("8d9ed002"), StringCipher.aaaaOaaaaaao("8d9ddb1ef9")};

    static {
        // Runs before sharedValues is filled, so this class's own setup comes before the
        // StringCipher calls that build that array.
        NativeUtil.classesInit0(81);
        sharedValues = new String[]{StringCipher.aaaaOaaaaaao("8d89c805fbbc4ddf294c8c85"),
                StringCipher.aaaaOaaaaaao("8d89c805fbbc4ddf294c8c85306f2cee"),
                StringCipher.aaaaOaaaaaao("8d89c805fbbc4ddf294c8c852a642bafbd"), StringCipher.aaaaOaaaaaao("8d9ecb18f4bc"),
                StringCipher.aaaaOaaaaaao("8d9edc5ef8fa4f9f"), StringCipher.aaaaOaaaaaao("8d9ed002eef64c9f28448e85"),
                StringCipher.aaaaOaaaaaao("8d9ed002eef64c9f28448e857c633ab5bd"),
                StringCipher.aaaaOaaaaaao("8d9ed002eef64c9f28448e8534672bade1fad49bc6"),
                StringCipher.aaaaOaaaaaao("8d9ed002eef64c9f3949cfd2306f2cee"),
                StringCipher.aaaaOaaaaaao("8d9ed002eef64c9f3f5e928525636faff7fed6d39ba458b1cb"),
                StringCipher.aaaaOaaaaaao("8d9ed002eef64c9f324f89c47d"), StringCipher.aaaaOaaaaaao("8d8ec812f2f60e"),
                StringCipher.aaaaOaaaaaao("8d89c805fbbc"), StringCipher.aaaaOaaaaaao("8d89cc07b5")};
    }

    public static native SdkConfig aaaOaaaaOao();

    private native String[] aaaOaaaaOOo();
    private native String[] aaaOaaaaOo();
    private native String[] aaaOaaaaOoO();
    private native boolean aaaOaaaaOoa();
    private native boolean aaaOaaaaaOo();
    private native boolean aaaOaaaaao();
    private native boolean aaaOaaaaaoO();
    private native boolean aaaOaaaaaoa();
    private native boolean aaaOaaaaaoo();
    public native boolean aaaaOaaaaaao();
}
