/*
 * Records each GudaAdCallback event as a short string in arrival order, with failures stored as
 * "failed: " plus the message. Tests can then compare the whole list in one assertEquals. The list
 * is public so a test can clear it between cases.
 */
package ad;

import com.gu.mobilead.GudaAdCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's side in the tests: keeps each event it is told, in order.
 */
public class RecordingCallback implements GudaAdCallback {
    public final List<String> events = new ArrayList<>();

    @Override
    public void onAdShow() {
        events.add("show");
    }

    @Override
    public void onAdClick() {
        events.add("click");
    }

    @Override
    public void onAdClose() {
        events.add("close");
    }

    @Override
    public void onAdReward() {
        events.add("reward");
    }

    @Override
    public void onAdFailed(String message) {
        events.add("failed: " + message);
    }
}
