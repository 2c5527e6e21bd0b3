package jni.runtime.loader;

/**
 * Native类初始化加载工具类
 */
public final class NativeLoader {

    /**
     * 类加载时载入本地库
     */
    static {
        // Loads once on class init; a failure here makes every later use fail.
        System.loadLibrary("oOoOOO");
    }

    private NativeLoader(){}

    /**
     * 由本地库初始化调用方类
     * @param seq 调用方类的序号
     */
    public static native void classesInit0(int seq);
}
