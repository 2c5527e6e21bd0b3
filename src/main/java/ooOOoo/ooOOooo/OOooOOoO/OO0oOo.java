package ooOOoo.ooOOooo.OOooOOoO;

import jni.runtime.loader.NativeLoader;

/**
 * NativeLoader under the name this package's callers use.
 */
public final class OO0oOo {

    private OO0oOo(){}

    public static void classesInit0(int seq) {
        NativeLoader.classesInit0(seq);
    }
}
