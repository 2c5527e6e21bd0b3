/*
 * Checks SdkManager's init, orientation and exit flows and DialogController's notice dialog,
 * recording what the game hears in the told list. start() registers an activity and the
 * application with the manager and installs a static exit callback. end() clears every singleton
 * and that callback so state does not leak between tests. Dialogs appear through the main looper.
 * shownDialog() therefore idles it before reading Robolectric's latest dialog, and press() idles
 * again so the button's handler has run before the asserts.
 */
package ad.template.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
    private final List<String> told = new ArrayList<>();
    private Activity activity;
    private SdkManager sdk;

    private final SimpleCallback start = new SimpleCallback() {
        @Override
        public void onStart() {
            told.add("start");
        }

        @Override
        public void onFinish() {
            told.add("finish");
        }

        @Override
        public void onError(String message) {
            told.add("error");
        }
    };
    /**
     * Only the success flag is recorded; the result argument is ignored.
     */
    private final ValueCallback exit = (result, success) -> told.add("exit " + success);

    @Before
    public void start() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = SdkManager.aaaOaaaaaoo();
        sdk.aaaaOaaaaaao(RuntimeEnvironment.getApplication());
        sdk.aaaaOaaaaaao(activity);
        SdkManager.exitCallback = () -> told.add("exit callback");
    }

    @After
    public void end() {
        SdkManager.instance = null;
        SdkManager.exitCallback = null;
        DialogController.instance = null;
        AdManager.instance = null;
    }

    private AlertDialog shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void press(int button) {
        shownDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initWithBothIdsStartsAndFinishes() {
        sdk.aaaaOaaaaaao("app id", "app key", start);
        assertEquals(Arrays.asList("start", "finish"), told);
    }

    @Test
    public void initWithAnEmptyKeyAsksToRetryOrGiveUp() {
        // An empty app key is expected to report start and then ask by dialog. The positive button
        // retries, giving a second start, and the negative button gives up with onError.
        sdk.aaaaOaaaaaao("app id", "", start);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("start", "start"), told);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Arrays.asList("start", "start", "error"), told);
    }

    @Test
    public void orientationIsSetOnTheGamesActivity() {
        sdk.aaaaOaaaaaao(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        sdk.aaaOaaaaaOo(activity);
        // aaaOaaaaaOo(activity) is expected to drop the current activity, so getCurrentActivity
        // gives null afterwards.
        assertEquals(null, SdkManager.getCurrentActivity());
    }

    @Test
    public void theLibrarysExitDialogAnswersTheGame() {
        sdk.aaaaOaaaaaao(exit);
        // Back must not dismiss the exit dialog; it is still showing afterwards.
        shownDialog().onBackPressed();
        assertTrue(shownDialog().isShowing());
        // Negative answers exit false. Positive answers exit true and then runs the static
        // exitCallback, in that order.
        press(DialogInterface.BUTTON_NEGATIVE);
        sdk.aaaaOaaaaaao(exit);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("exit false", "exit true", "exit callback"), told);
    }

    @Test
    public void theGameCentresExitAnswersTheGame() {
        // The overload taking true first is expected to give the same two-button exit dialog, with
        // the same answers and order as the other path.
        sdk.aaaaOaaaaaao(true, exit);
        press(DialogInterface.BUTTON_NEGATIVE);
        sdk.aaaaOaaaaaao(true, exit);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("exit false", "exit true", "exit callback"), told);
    }

    @Test
    public void theNoticeDialogClosesByItsButtonAndByTheBroadcast() {
        // The controller is a singleton that end() clears. The test reads the dialog it keeps in
        // its dialog field after that dialog has closed.
        DialogController controller = DialogController.aaaaOaaaaaao();
        controller.aaaaOaaaaaao(activity);
        assertTrue(shownDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(controller.dialog.isShowing());

        controller.aaaaOaaaaaao(activity);
        assertTrue(shownDialog().isShowing());
        // The broadcast is sent through the activity. The controller is expected to have
        // registered a receiver for it that dismisses the notice.
        activity.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.dialog.isShowing());
    }
}
