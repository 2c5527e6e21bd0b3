package jni.runtime.loader;

/**
 * Native类初始化加载工具类
 */
public final class NativeLoader {

    /**
     * 类加载时载入本地库
     */
    static {
    }

    private NativeLoader(){}

    /**
     * 由本地库初始化调用方类
     * @param seq 调用方类的序号
     */
    public static void classesInit0(int seq) {
    }
}
