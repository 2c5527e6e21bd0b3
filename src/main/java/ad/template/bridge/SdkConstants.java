package ad.template.bridge;

/**
 * Build configuration constants.
 */
public final class SdkConstants {
    /**
     * These compile-time constants are inlined into callers, so after a change every dependent
     * class must be recompiled.
     */
    public static final String SDK_VERSION = "3.9";
    public static final String CHANNEL = "com.xiaomi";
    public static final String BUILD_TYPE = "release";
    public static final String SUFFIX = "";

    @Deprecated
    public static final String LEGACY_CHANNEL = "com.xiaomi";

    public static final int MODE = 1;

    /**
     * Debug mode flag.
     */
    public static final boolean DEBUG = false;
}
