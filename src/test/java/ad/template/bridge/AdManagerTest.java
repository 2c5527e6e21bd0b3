/*
 * Drives AdManager through each ad type with the stubbed mediation SDK under Robolectric, and
 * records what the game hears through a RecordingCallback. request() asks for an ad by id and
 * idles the main looper, since the stub answers loads through a posted runnable. Each test then
 * plays the player's part by calling the listener of the stub's static shown ad. It checks the
 * recorded events and the children of the containers. detach() resets the stub's answer delay so
 * no test inherits a slow service.
 */
package ad.template.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ad.RecordingCallback;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaomi.ad.mediation.StandIn;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.feedad.MMFeedAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;
    private ViewGroup screen;
    private AdManager manager;
    private final RecordingCallback game = new RecordingCallback();

    @Before
    public void attach() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = activity.findViewById(android.R.id.content);
        manager = AdManager.aaaOaaaaOao();
        manager.aaaaOaaaaaao(activity, screen);
    }

    @After
    public void detach() {
        manager.aaaaOaaaaaao();
        StandIn.answerDelayMs = 0;
    }

    private void request(String id, ViewGroup container) {
        manager.aaaaOaaaaaao(activity, game, container, id);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertEvents(String... events) {
        // Events are compared as the whole ordered list, so an extra or reordered callback fails
        // the test.
        assertEquals(Arrays.asList(events), game.events);
    }

    @Test
    public void bannerShowsInTheBannerContainerUntilDismissed() {
        // A null container leaves the choice to the manager, which is expected to put a banner in
        // its own bannerContainer.
        request(manager.bannerController.adId, null);
        assertEvents("show");
        assertEquals(1, manager.bannerContainer.getChildCount());
        assertTrue(manager.isBannerShowing);
        // MMBannerAd.shown is the banner the stub showed last; calling its listener stands in for
        // the player's click and the SDK's dismissal.
        MMBannerAd.shown.listener.onAdClicked();
        MMBannerAd.shown.listener.onAdDismissed();
        assertEvents("show", "click", "close");
        assertEquals(0, manager.bannerContainer.getChildCount());
        assertFalse(manager.isBannerShowing);
    }

    @Test
    public void fullScreenInterstitialShowsAndCloses() {
        request(manager.fullScreenController.adId, null);
        MMFullScreenInterstitialAd ad = MMFullScreenInterstitialAd.shown;
        // Video completion alone is expected to report nothing; only the close adds an event after
        // show.
        ad.listener.onAdVideoComplete(ad);
        ad.listener.onAdClosed(ad);
        assertEvents("show", "close");
    }

    @Test
    public void templateInterstitialIsACentredOverlayUntilDismissed() {
        int before = screen.getChildCount();
        // The literal id "interstitial" is expected to give a template ad shown as one extra child
        // of the activity's content view, removed again on dismissal.
        request("interstitial", null);
        assertEvents("show");
        assertEquals(before + 1, screen.getChildCount());
        MMTemplateAd.shown.listener.onAdDismissed();
        assertEvents("show", "close");
        assertEquals(before, screen.getChildCount());
    }

    @Test
    public void splashShowsOverTheSplashContainer() {
        request(manager.splashController.adId, null);
        assertEquals(1, manager.splashContainer.getChildCount());
        // A skip is expected to report nothing; only the dismissal reports close and empties the
        // splash container.
        MMAdSplash.shown.listener.onAdSkip();
        MMAdSplash.shown.listener.onAdDismissed();
        assertEvents("show", "close");
        assertEquals(0, manager.splashContainer.getChildCount());
    }

    @Test
    public void feedIsDrawnWithItsTitleAndClosedByItsControl() {
        request(manager.feedController.adId, null);
        assertEvents("show");
        // ViewUtils.aaaaOaaaaaao(root, text) finds views by their text. The feed must draw the
        // ad's title once, plus a control labelled with the platform's cancel string that closes
        // it.
        assertEquals(1, ViewUtils.aaaaOaaaaaao(manager.feedContainer, MMFeedAd.shown.getTitle()).size());
        ViewUtils.aaaaOaaaaaao(manager.feedContainer, activity.getString(android.R.string.cancel)).get(0).performClick();
        assertEvents("show", "close");
        assertEquals(0, manager.feedContainer.getChildCount());
    }

    @Test
    public void aFeedClosedByTheSdkOrByCloseAllLeavesTheGamesOwnViews() {
        FrameLayout container = new FrameLayout(activity);
        screen.addView(container);
        request(manager.feedController.adId, container);
        // The game's own views, with a TextView that also contains the ad title. The closes below
        // must remove only the ad's views, so a removal that matched views by that title would
        // take these too.
        LinearLayout own = new LinearLayout(activity);
        TextView named = new TextView(activity);
        named.setText("Now showing: " + MMFeedAd.shown.getTitle());
        own.addView(named);
        container.addView(own);
        // This close comes from the SDK's listener, not from the feed's cancel control.
        MMFeedAd.shown.listener.onAdClosed(MMFeedAd.shown);
        assertEvents("show", "close");
        assertEquals(1, container.getChildCount());
        request(manager.feedController.adId, container);
        // After a second feed is shown in the same container, the close-all aaaOaaaaaOo() must
        // still leave only the game's LinearLayout.
        manager.aaaOaaaaaOo();
        assertEquals(Arrays.asList(own), ViewUtils.aaaaOaaaaaao(container, LinearLayout.class));
    }

    @Test
    public void rewardVideoReportsTheRewardBeforeTheClose() {
        request(manager.rewardController.adId, null);
        MMRewardVideoAd ad = MMRewardVideoAd.shown;
        MMAdReward reward = new MMAdReward();
        // The reward is marked valid and delivered after completion, and the game is expected to
        // hear reward between show and close.
        reward.isValid = true;
        ad.listener.onAdVideoComplete(ad);
        ad.listener.onAdReward(ad, reward);
        ad.listener.onAdClosed(ad);
        assertEvents("show", "reward", "close");
    }

    @Test
    public void templateRendersIntoTheCallersContainer() {
        FrameLayout container = new FrameLayout(activity);
        screen.addView(container);
        request(manager.templateController.adId, container);
        assertEvents("show");
        assertEquals(1, container.getChildCount());
        MMTemplateAd.shown.listener.onAdClicked();
        MMTemplateAd.shown.listener.onAdDismissed();
        assertEvents("show", "click", "close");
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void anUnknownIdFailsAtOnce() {
        // No looper idle is needed: an unknown id is expected to fail at once, with the id in the
        // message.
        manager.aaaaOaaaaaao(activity, game, null, "no such ad");
        assertEvents("failed: unknown ad id: no such ad");
    }

    @Test
    public void aLoadThatDoesNotAnswerInTimeFails() {
        // Twice the timeout keeps the stub's answer out of the first idle, so the manager's timer
        // fires first. The second idle lets the late load arrive, and the list must still hold one
        // failure, with no reward view on screen.
        StandIn.answerDelayMs = AdParams.timeoutMs * 2L;
        manager.aaaaOaaaaaao(activity, game, null, manager.rewardController.adId);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdParams.timeoutMs));
        assertEvents("failed: timeout");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdParams.timeoutMs));
        assertEvents("failed: timeout");
        assertTrue(ViewUtils.aaaaOaaaaaao(screen, "reward video").isEmpty());
    }

    @Test
    public void aLoadErrorFailsWithTheSdksMessageAndLeavesNoFrame() {
        FrameLayout container = new FrameLayout(activity);
        // An empty tag id makes StandIn answer with its error. Its message is expected to reach
        // the game after "failed: ", and nothing may be left in the container.
        manager.templateController.adId = "";
        request("", container);
        assertEvents("failed: no ad for an empty tag id");
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void aRequestThroughTheHandlerArrivesOnTheMainLooper() {
        // This overload takes the id before the container and the callback, and is expected to
        // post the request: nothing is recorded until the main looper runs.
        manager.aaaaOaaaaaao(activity, manager.rewardController.adId, null, game);
        assertEvents();
        shadowOf(Looper.getMainLooper()).idle();
        assertEvents("show");
    }

    @Test
    public void bannerIsShownHiddenPausedAndResumedAndCloseAllTakesAwayWhatItCloses() {
        // aaaaOaaaaaao(boolean) shows or hides the banner, and aaaOaaaaaoO and aaaOaaaaaoo change
        // only its visibility. A resume after the banner was hidden must leave it gone.
        manager.aaaaOaaaaaao(true);
        assertEquals(View.VISIBLE, manager.bannerContainer.getVisibility());
        manager.aaaOaaaaaoO();
        assertEquals(View.GONE, manager.bannerContainer.getVisibility());
        manager.aaaOaaaaaoo();
        assertEquals(View.VISIBLE, manager.bannerContainer.getVisibility());
        manager.aaaaOaaaaaao(false);
        assertFalse(manager.isBannerShowing);
        manager.aaaOaaaaaoo();
        assertEquals(View.GONE, manager.bannerContainer.getVisibility());

        FrameLayout given = new FrameLayout(activity);
        screen.addView(given);
        // Five ads are requested with the same given container; the reward video and the
        // interstitial are expected to cover the screen instead.
        for (BaseAd holder : new BaseAd[]{manager.bannerController, manager.feedController, manager.templateController,
                manager.interstitialController, manager.rewardController}) {
            request(holder.adId, given);
        }
        int shown = screen.getChildCount();
        manager.aaaOaaaaaOo();
        // Close-all reports four closes, not five. It removes the interstitial overlay, one screen
        // child, but the reward video stays until its own listener closes it, which takes away one
        // more child and adds the fifth close.
        assertEvents("show", "show", "show", "show", "show", "close", "close", "close", "close");
        assertEquals(0, manager.bannerContainer.getChildCount() + given.getChildCount());
        assertEquals(shown - 1, screen.getChildCount());
        assertFalse(manager.isBannerShowing);
        MMRewardVideoAd.shown.listener.onAdClosed(MMRewardVideoAd.shown);
        assertEquals(shown - 2, screen.getChildCount());
        assertEvents("show", "show", "show", "show", "show", "close", "close", "close", "close", "close");
    }
}
