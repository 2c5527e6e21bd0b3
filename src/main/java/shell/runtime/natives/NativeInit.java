/*
 * Passes classesInit0 straight through to NativeLoader with the same sequence number. The class
 * cannot be instantiated.
 */
package shell.runtime.natives;

import jni.runtime.loader.NativeLoader;

/**
 * NativeLoader under the name this package's callers use.
 */
public final class NativeInit {

    private NativeInit(){}

    public static void classesInit0(int seq) {
        NativeLoader.classesInit0(seq);
    }
}
