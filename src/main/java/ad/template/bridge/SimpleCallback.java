package ad.template.bridge;

/**
 * Only onError carries data, a message string; onStart and onFinish take no arguments.
 */
public interface SimpleCallback {
    void onStart();
    void onFinish();
    void onError(String message);
}
