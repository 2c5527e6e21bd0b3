/*
 * Compile-time constants describing this build: version name and code, package name, build type,
 * flavor, and a debug flag that is false here.
 */
package ad.mediation.bridge;

/**
 * 构建元数据常量类
 */
public final class BuildInfo {

    // 应用版本名称
    public static final String VERSION_NAME = "4.2";
    // 应用包名
    public static final String PACKAGE_NAME = "com.example.vivo_4424_adsdk";
    // 构建类型（debug/release）
    public static final String BUILD_TYPE = "release";
    // 构建风味
    public static final String FLAVOR = "";
    // 应用版本号
    public static final int VERSION_CODE = 329003;
    // 是否为Debug构建
    public static final boolean DEBUG = false;

    /**
     * Holds the same value as PACKAGE_NAME.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.example.vivo_4424_adsdk";
}
