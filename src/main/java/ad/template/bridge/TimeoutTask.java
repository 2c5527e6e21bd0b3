/*
 * A Runnable that fails its holder's pending request with the message "timeout". BaseAd's
 * timeoutTask runs it after the delay, and onFailed ignores it if the request has already ended.
 */
package ad.template.bridge;

import com.gu.pt.NativeUtil;

public class TimeoutTask implements Runnable {
    public final BaseAd adHolder;

    static {
        NativeUtil.classesInit0(29);
    }

    public TimeoutTask(final BaseAd holder) {
        this.adHolder = holder;
    }

    @Override
    public void run() {
        adHolder.onFailed("timeout");
    }
}
