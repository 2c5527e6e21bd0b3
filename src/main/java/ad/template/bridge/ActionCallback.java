package ad.template.bridge;

/**
 * Single no-argument notification; SdkManager keeps one in its static exitCallback field.
 */
public interface ActionCallback {
    void onComplete();
}
