/*
 * Forwards classesInit0 with its sequence number unchanged to NativeLoader. The private
 * constructor keeps the class from being instantiated.
 */
package com.gu.pt;

import jni.runtime.loader.NativeLoader;

/**
 * NativeLoader under the name this package's callers use.
 */
public final class NativeUtil {

    private NativeUtil(){}

    public static void classesInit0(int seq) {
        NativeLoader.classesInit0(seq);
    }
}
