/*
 * Plays both ad bridges end to end under Robolectric, as a game would. It starts SdkManager with
 * the application, the activity, and an app id and key. Then, for the template and the mediation
 * AdManager in turn, it attaches the manager to the activity's content view and requests a reward
 * video and a banner by the ids their controllers or helpers hold. It also requests an id no
 * controller has. Every request is followed by idle(), so posted work runs before the SDK ad
 * objects, read from their static shown fields, are driven by hand.
 */
import static org.robolectric.Shadows.shadowOf;

import ad.template.bridge.SdkManager;
import ad.template.bridge.SimpleCallback;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.template.MMTemplateAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game's part, played under Robolectric: starts the library, asks both bridges for a reward
 * video and a banner, plays them as the player would, asks for an id that does not exist, and
 * prints every event the game is told.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

    /**
     * Computes the prefix once and captures it in the anonymous callback. For example,
     * printing("template", "banner") turns a click into "template bridge, banner: clicked".
     */
    private static GudaAdCallback printing(String bridge, String format) {
        String from = bridge + " bridge, " + format + ": ";
        return new GudaAdCallback() {
            @Override
            public void onAdShow() {
                System.out.println(from + "shown");
            }

            @Override
            public void onAdClick() {
                System.out.println(from + "clicked");
            }

            @Override
            public void onAdClose() {
                System.out.println(from + "closed");
            }

            @Override
            public void onAdReward() {
                System.out.println(from + "rewarded");
            }

            @Override
            public void onAdFailed(String message) {
                System.out.println(from + "failed (" + message + ")");
            }
        };
    }

    /**
     * Runs every message now due on the main looper. Robolectric keeps posted work queued until
     * this is called, so without it nothing the bridges posted would have run yet.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The player watches the video to the end, earns the reward and closes it. */
    private static void watchToTheEnd() {
        // Reads the static shown field, so this only works after a reward request and idle(). The
        // fixed order of complete, valid reward, then close is what AdManagerTest expects to end
        // as show, reward, close.
        MMRewardVideoAd video = MMRewardVideoAd.shown;
        MMAdReward reward = new MMAdReward();
        reward.isValid = true;
        video.listener.onAdVideoComplete(video);
        video.listener.onAdReward(video, reward);
        video.listener.onAdClosed(video);
    }

    @Test
    public void play() {
        // setup() takes the activity through create, start and resume, so its content view exists
        // for the bridges to add views to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup screen = activity.findViewById(android.R.id.content);

        // The three aaaaOaaaaaao overloads are told apart by argument type: first the application,
        // then the activity, then the id, key and a callback that prints start, finish or error.
        SdkManager sdk = SdkManager.aaaOaaaaaoo();
        sdk.aaaaOaaaaaao(RuntimeEnvironment.getApplication());
        sdk.aaaaOaaaaaao(activity);
        sdk.aaaaOaaaaaao("example app id", "example app key", new SimpleCallback() {
            @Override
            public void onStart() {
                System.out.println("sdk: starting");
            }

            @Override
            public void onFinish() {
                System.out.println("sdk: started");
            }

            @Override
            public void onError(String message) {
                System.out.println("sdk: failed (" + message + ")");
            }
        });

        // The template manager is attached to the activity and its content view before any
        // request. Each request names an ad by the id its controller holds.
        ad.template.bridge.AdManager template = ad.template.bridge.AdManager.aaaOaaaaOao();
        template.aaaaOaaaaaao(activity, screen);
        template.aaaaOaaaaaao(activity, printing("template", "reward video"), null, template.rewardController.adId);
        idle();
        watchToTheEnd();
        template.aaaaOaaaaaao(activity, printing("template", "banner"), null, template.bannerController.adId);
        idle();
        // The click is driven on the banner the SDK shows, and it reaches the game as "template
        // bridge, banner: clicked".
        MMBannerAd.shown.listener.onAdClicked();
        // An id no controller holds; any answer reaches the game only through the printing
        // callback's onAdFailed.
        template.aaaaOaaaaaao(activity, printing("template", "unknown"), null, "no such ad");

        // Runs the same sequence for the mediation bridge, this time with ids from its helpers'
        // slotId fields.
        ad.mediation.bridge.AdManager mediation = ad.mediation.bridge.AdManager.aaaOaaaaOoa();
        mediation.aaaaOaaaaaao(activity, screen);
        mediation.aaaaOaaaaaao(activity, printing("mediation", "reward video"), null, mediation.rewardHelper.slotId);
        idle();
        watchToTheEnd();
        mediation.aaaaOaaaaaao(activity, printing("mediation", "banner"), null, mediation.bannerHelper.slotId);
        idle();
        // The mediation banner is loaded as a template ad, so its click is driven through
        // MMTemplateAd.shown rather than MMBannerAd.
        MMTemplateAd.shown.listener.onAdClicked();
        mediation.aaaaOaaaaaao(activity, printing("mediation", "unknown"), null, "no such ad");
    }
}
