package ad.template.bridge;

/**
 * Each result arrives paired with a success flag.
 */
public interface ValueCallback {
    void onResult(String result, boolean success);
}
