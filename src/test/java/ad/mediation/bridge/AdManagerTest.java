/*
 * Tests the mediation AdManager under Robolectric through its slot helpers. Each test gets a fresh
 * activity whose content view is attached to the manager in attach. detach calls the no-argument
 * aaaaOaaaaaao and resets the static StandIn.answerDelayMs, so one test's delay cannot leak into
 * the next. Requests go through request, which idles the main looper; the SDK's ad objects are
 * then read from their static shown fields and driven by hand. A RecordingCallback collects
 * everything the game is told, and assertEvents compares it in full.
 */
package ad.mediation.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.RecordingCallback;
import ad.template.bridge.ViewUtils;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.ad.interstitial.view.InterstitialSkipCountDownView;
import com.miui.zeus.mimo.sdk.ad.reward.RewardVideoAdActivityNewPE;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.StandIn;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private ViewGroup screen;
    private AdManager manager;
    /**
     * JUnit makes a new test instance for every test, so each test starts with an empty recorder.
     */
    private final RecordingCallback game = new RecordingCallback();

    @Before
    public void attach() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = activity.findViewById(android.R.id.content);
        manager = AdManager.aaaOaaaaOoa();
        manager.aaaaOaaaaaao(activity, screen);
    }

    @After
    public void detach() {
        // Runs after every test, pass or fail. answerDelayMs is static, so it must be reset here.
        manager.aaaaOaaaaaao();
        StandIn.answerDelayMs = 0;
    }

    /**
     * Idling right after the request lets work the manager posted run, so callers can read shown
     * ads straight away.
     */
    private void request(String id, ViewGroup container) {
        manager.aaaaOaaaaaao(activity, game, container, id);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertEvents(String... events) {
        assertEquals(Arrays.asList(events), game.events);
    }

    /**
     * Sends one touch 10 px right of and below the content view's top-left corner in window
     * coordinates, so it lands inside the screen whatever the decor offsets are.
     */
    private void touch(int action) {
        long now = SystemClock.uptimeMillis();
        int[] place = new int[2];
        screen.getLocationInWindow(place);
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, place[0] + 10, place[1] + 10, 0));
    }

    @Test
    public void interstitialCountsDownTakesTheTouchAsItsClickAndCloses() {
        // The first interstitial is shown and closed only to set up a second request, which is
        // made without idling. The ACTION_DOWN sent before idle() is not counted as a click: the
        // events are just show, close, show.
        request(manager.interstitialHelper.slotId, null);
        MMFullScreenInterstitialAd ad = MMFullScreenInterstitialAd.shown;
        ad.listener.onAdClosed(ad);
        idle();
        manager.aaaaOaaaaaao(activity, game, null, manager.interstitialHelper.slotId);
        touch(MotionEvent.ACTION_DOWN);
        idle();
        assertEvents("show", "close", "show");
        InterstitialSkipCountDownView countdown = ViewUtils.aaaOaaaaaOo(screen, InterstitialSkipCountDownView.class);
        // The countdown starts at 5 and reads 3 after 2 s, so it drops by one per second.
        assertEquals("5", countdown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("3", countdown.getText().toString());

        // A full down-up pair while the ad is up counts as one click, and the close that follows
        // adds close.
        touch(MotionEvent.ACTION_DOWN);
        touch(MotionEvent.ACTION_UP);
        ad = MMFullScreenInterstitialAd.shown;
        ad.listener.onAdClosed(ad);
        idle();
        assertEvents("show", "close", "show", "click", "close");
        // Five more seconds after the close leave the text at 3, so the countdown stopped with the
        // ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("3", countdown.getText().toString());
        // The touch position is kept in trackParams under the slot id followed by ".place".
        assertTrue(manager.trackParams.has(manager.interstitialHelper.slotId + ".place"));
    }

    @Test
    public void rewardVideoRewardsBeforeTheCloseAndNotWhenSkipped() {
        // In the first round, complete, a valid reward and then close give reward before close. In
        // the second round the video is skipped, so nothing appears between its show and close.
        request(manager.rewardHelper.slotId, null);
        MMRewardVideoAd ad = MMRewardVideoAd.shown;
        MMAdReward reward = new MMAdReward();
        reward.isValid = true;
        ad.listener.onAdVideoComplete(ad);
        ad.listener.onAdReward(ad, reward);
        ad.listener.onAdClosed(ad);
        assertEvents("show", "reward", "close");

        request(manager.rewardHelper.slotId, null);
        ad = MMRewardVideoAd.shown;
        ad.listener.onAdVideoSkipped(ad);
        ad.listener.onAdClosed(ad);
        assertEvents("show", "reward", "close", "show", "close");
    }

    @Test
    public void theRewardActivityIsNoticedOpeningAndClosing() {
        // A RewardVideoAdActivityNewPE created during a reward request is picked up by the
        // wrapper, and destroying it clears that. A second one created afterwards is not picked
        // up.
        request(manager.rewardHelper.slotId, null);
        ActivityController<RewardVideoAdActivityNewPE> video =
                Robolectric.buildActivity(RewardVideoAdActivityNewPE.class).create();
        assertSame(video.get(), RewardVideoAdWrapper.getActivity(manager.rewardHelper));
        video.destroy();
        assertNull(RewardVideoAdWrapper.getActivity(manager.rewardHelper));
        Robolectric.buildActivity(RewardVideoAdActivityNewPE.class).create();
        assertNull(RewardVideoAdWrapper.getActivity(manager.rewardHelper));
    }

    @Test
    public void aLoadErrorFailsWithTheSdksMessage() {
        // With the reward helper's slotId emptied, the empty id in the request reaches that helper
        // and its load answers with an error. The failure is counted once under ":fail", and the
        // SDK message with its code in parentheses is stored in extraParams.
        manager.rewardHelper.slotId = "";
        request("", null);
        assertEvents("failed: no ad for an empty tag id");
        assertEquals(1, manager.reportParams.optInt(":fail"));
        assertEquals("no ad for an empty tag id (" + MMAdError.LOAD_NO_AD + ")", manager.extraParams.optString(""));
    }

    @Test
    public void aLoadThatDoesNotAnswerInTimeFails() {
        // The load's answer is held for 20 s, so after 5 s the request has already failed with
        // timeout. Idling 20 s more checks that the late answer adds no event and leaves no
        // interstitial view on screen.
        StandIn.answerDelayMs = 20_000;
        manager.aaaaOaaaaaao(activity, game, null, manager.interstitialHelper.slotId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEvents("failed: timeout");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEvents("failed: timeout");
        assertTrue(ViewUtils.aaaaOaaaaaao(screen, "interstitial").isEmpty());
    }

    @Test
    public void anUnknownIdFailsAtOnce() {
        // There is no idle here: an unknown id must be reported within the call itself.
        manager.aaaaOaaaaaao(activity, game, null, "no such ad");
        assertEvents("failed: unknown ad id: no such ad");
    }

    @Test
    public void aRequestThroughTheMessageHandlerArrivesOnTheMainLooper() {
        // This overload takes the id before the container and the callback last. Nothing is
        // reported until idle(), so the request is posted to the main looper instead of running
        // within the call.
        manager.aaaaOaaaaaao(activity, manager.rewardHelper.slotId, null, game);
        assertEvents();
        idle();
        assertEvents("show");
    }

    @Test
    public void eachFeedHelperDrawsItsTitleAndClosesByItsControl() {
        FrameLayout given = new FrameLayout(activity);
        screen.addView(given);
        // Each row pairs a feed helper with the container it should draw into. The plain feed
        // helper uses the container passed in, while the other two use the manager's own
        // containers.
        Object[][] helpers = {{manager.feedBannerHelper, manager.bannerAd},
                {manager.fullScreenFeedHelper, manager.fullScreenAd}, {manager.feedHelper, given}};
        for (Object[] helper : helpers) {
            ViewGroup container = (ViewGroup) helper[1];
            game.events.clear();
            // events is cleared per row, so each row's show, click, close is checked on its own.
            request(((AdSlotBase) helper[0]).slotId, given);
            assertEvents("show");
            assertEquals(1, ViewUtils.aaaaOaaaaaao(container, MMFeedAd.shown.getTitle()).size());
            MMFeedAd.shown.listener.onAdClicked(MMFeedAd.shown);
            // Clicking the view with the platform's cancel text closes the ad, and that must leave
            // its container with no children.
            ViewUtils.aaaaOaaaaaao(container, activity.getString(android.R.string.cancel)).get(0).performClick();
            assertEvents("show", "click", "close");
            assertEquals(0, container.getChildCount());
        }
    }

    @Test
    public void eachTemplateHelperRendersIntoItsContainerAndClosesIt() {
        FrameLayout given = new FrameLayout(activity);
        screen.addView(given);
        // The framed helper draws over the whole content view, so its row checks screen rather
        // than a given container.
        Object[][] helpers = {{manager.bannerHelper, manager.bannerAd}, {manager.splashHelper, manager.splashAd},
                {manager.templateHelper, given}, {manager.framedTemplateHelper, screen}};
        for (Object[] helper : helpers) {
            ViewGroup container = (ViewGroup) helper[1];
            // The count is taken before the request and compared after the close, since screen and
            // the manager's containers already hold other views.
            int before = ViewUtils.aaaaOaaaaaao(container).size();
            game.events.clear();
            request(((AdSlotBase) helper[0]).slotId, given);
            assertEvents("show");
            assertEquals(1, ViewUtils.aaaaOaaaaaao(container, "template ad").size());
            MMTemplateAd.shown.listener.onAdClicked();
            MMTemplateAd.shown.listener.onAdDismissed();
            assertEvents("show", "click", "close");
            assertEquals(before, ViewUtils.aaaaOaaaaaao(container).size());
        }
    }

    @Test
    public void aHelpersLoadErrorOrRenderFailureFailsAndLeavesTheContainer() {
        FrameLayout given = new FrameLayout(activity);
        int shown = screen.getChildCount();
        for (AdSlotBase helper : new AdSlotBase[]{manager.feedHelper, manager.templateHelper,
                manager.framedTemplateHelper, manager.bannerHelper}) {
            String id = helper.slotId;
            helper.slotId = "";
            request("", given);
            helper.slotId = id;
        }
        String error = "failed: no ad for an empty tag id";
        assertEvents(error, error, error, error);
        // The given container was never added to screen, and both stay as they were. The banner's
        // failure leaves the banner flag false.
        assertEquals(0, given.getChildCount());
        assertEquals(shown, screen.getChildCount());
        assertFalse(manager.aaaOaaaaaoo());
        // With splashAd null there is nowhere to render, so the request ends in a render failure
        // rather than a load error.
        manager.splashAd = null;
        request(manager.splashHelper.slotId, null);
        assertEvents(error, error, error, error, "failed: template render failed");
    }

    @Test
    public void bannerFlagPauseResumeAndCloseAll() {
        // bannerAd sits inside bannerContainer, which sits in the content view. It stays GONE and
        // the flag stays false until a banner is requested.
        assertSame(manager.bannerContainer, manager.bannerAd.getParent());
        assertSame(screen, manager.bannerContainer.getParent());
        assertFalse(manager.aaaOaaaaaoo());
        assertEquals(View.GONE, manager.bannerContainer.getVisibility());
        request(manager.bannerHelper.slotId, null);
        assertTrue(manager.aaaOaaaaaoo());
        assertEquals(View.VISIBLE, manager.bannerContainer.getVisibility());
        // Dismissing the banner clears the flag again.
        MMTemplateAd.shown.listener.onAdDismissed();
        assertFalse(manager.aaaOaaaaaoo());

        FrameLayout given = new FrameLayout(activity);
        screen.addView(given);
        request(manager.bannerHelper.slotId, null);
        request(manager.feedHelper.slotId, given);
        request(manager.rewardHelper.slotId, null);
        View banner = ViewUtils.aaaaOaaaaaao(manager.bannerAd, "template ad").get(0);
        View feed = ViewUtils.aaaaOaaaaaao(given, MMFeedAd.shown.getTitle()).get(0);
        // Passing true hides both the banner and the feed view. Passing false brings them back,
        // but only after idle(), since that work is posted.
        manager.aaaaOaaaaaao(true);
        assertFalse(banner.isShown() || feed.isShown());
        manager.aaaaOaaaaaao(false);
        idle();
        assertTrue(banner.isShown() && feed.isShown());
        game.events.clear();
        // aaaOaaaaOOo closes the banner and the feed, giving two close events and two empty
        // containers. The reward video stays open, and its own close later gives the third close.
        manager.aaaOaaaaOOo();
        assertEvents("close", "close");
        assertEquals(0, manager.bannerAd.getChildCount() + given.getChildCount());
        MMRewardVideoAd.shown.listener.onAdClosed(MMRewardVideoAd.shown);
        assertEvents("close", "close", "close");
        // Even right after aaaOaaaaaOo(true), aaaOaaaaaoa leaves isBannerShowing false and the
        // banner container GONE.
        manager.aaaOaaaaaOo(true);
        manager.aaaOaaaaaoa();
        assertFalse(manager.isBannerShowing);
        assertEquals(View.GONE, manager.bannerContainer.getVisibility());
    }
}
