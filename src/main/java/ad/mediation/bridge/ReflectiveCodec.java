/*
 * Forwards every Codec call unchanged to an instance of a class chosen by name when this object is
 * built.
 */
package ad.mediation.bridge;

import jni.runtime.loader.NativeLoader;

/**
 * codec that delegates to an instance of the named class
 */
public final class ReflectiveCodec implements Codec {

    static {
        NativeLoader.classesInit0(106);
    }

    /**
     * codec delegation field
     */
    public Codec delegate;

    /**
     * The named class must be loadable, must have an accessible no-argument constructor and must
     * implement Codec. Load and access failures become IllegalArgumentException, but a class that
     * isn't a Codec throws an uncaught ClassCastException.
     */
    public ReflectiveCodec(String className) {
        try {
            this.delegate = (Codec) (Class.forName(className).newInstance());
        } catch (ClassNotFoundException c) {
            // The message is the class name, so the failing name appears in the error.
            throw new IllegalArgumentException(className);
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(e.getMessage());
        } catch (IllegalAccessException i) {
            throw new IllegalArgumentException(i.getMessage());
        }
    }

    @Override
    public String aaaOaaaaaOo(String key, String iv) {
        return delegate.aaaOaaaaaOo(key, iv);
    }

    @Override
    public String aaaOaaaaaoa(String key, String iv) {
        return delegate.aaaOaaaaaoa(key, iv);
    }

    @Override
    public boolean aaaaOaaaaaao(String key, String iv) {
        return delegate.aaaaOaaaaaao(key, iv);
    }
}
