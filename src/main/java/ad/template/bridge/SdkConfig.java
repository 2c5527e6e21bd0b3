package ad.template.bridge;

import com.gu.pt.NativeUtil;

import java.io.File;
import java.util.Arrays;
import java.util.function.Predicate;

/**
 * Hidden path tables and the file checks on them.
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
    public String[] decodedValues = {StringCipher.decode("8d9ed002eef64c"),
            StringCipher.decode("8d9ed002eef64c9f28448e"), StringCipher.decode("8d9ed002eef64c9f394f89c4"),
            StringCipher.decode("8d9ed002eef64c9f324f89c4"), StringCipher.decode("8d9bcc1ffefc539f28448e"),
            StringCipher.decode("8d9ecb18f4"), StringCipher.decode("8d88dd12"),
            StringCipher.decode("8d9ed002"), StringCipher.decode("8d9ddb1ef9")};

    static {
        // Runs before sharedValues is filled, so this class's own setup comes before the
        // StringCipher calls that build that array.
        NativeUtil.classesInit0(81);
        sharedValues = new String[]{StringCipher.decode("8d89c805fbbc4ddf294c8c85"),
                StringCipher.decode("8d89c805fbbc4ddf294c8c85306f2cee"),
                StringCipher.decode("8d89c805fbbc4ddf294c8c852a642bafbd"), StringCipher.decode("8d9ecb18f4bc"),
                StringCipher.decode("8d9edc5ef8fa4f9f"), StringCipher.decode("8d9ed002eef64c9f28448e85"),
                StringCipher.decode("8d9ed002eef64c9f28448e857c633ab5bd"),
                StringCipher.decode("8d9ed002eef64c9f28448e8534672bade1fad49bc6"),
                StringCipher.decode("8d9ed002eef64c9f3949cfd2306f2cee"),
                StringCipher.decode("8d9ed002eef64c9f3f5e928525636faff7fed6d39ba458b1cb"),
                StringCipher.decode("8d9ed002eef64c9f324f89c47d"), StringCipher.decode("8d8ec812f2f60e"),
                StringCipher.decode("8d89c805fbbc"), StringCipher.decode("8d89cc07b5")};
    }

    public static SdkConfig aaaOaaaaOao() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    private String[] ownPaths() {
        return decodedValues;
    }
    private String[] sharedPaths() {
        return sharedValues;
    }
    private String[] allPaths() {
        String[] all = Arrays.copyOf(decodedValues, decodedValues.length + sharedValues.length);
        System.arraycopy(sharedValues, 0, all, decodedValues.length, sharedValues.length);
        return all;
    }
    private boolean anyOwnPathExists() {
        return any(ownPaths(), File::exists);
    }
    private boolean anySharedPathExists() {
        return any(sharedPaths(), File::exists);
    }
    private boolean anyIsDirectory() {
        return any(allPaths(), File::isDirectory);
    }
    private boolean anyCanExecute() {
        return any(allPaths(), File::canExecute);
    }
    private boolean anyCanRead() {
        return any(allPaths(), File::canRead);
    }
    private boolean anyIsFile() {
        return any(allPaths(), File::isFile);
    }
    public boolean aaaaOaaaaaao() {
        return anyOwnPathExists() || anySharedPathExists() || anyIsDirectory() || anyCanExecute() || anyCanRead() || anyIsFile();
    }

    private static boolean any(String[] paths, Predicate<File> check) {
        for (String path : paths) {
            if (check.test(new File(path))) {
                return true;
            }
        }
        return false;
    }
}
