/*
 * Checks, under Robolectric, how AppInstallManager follows an advertised package from a scheduled
 * request to an install, a failure or nothing. Every test starts from the state built in follow():
 * dispatchSchedule puts GAME in pendingPackages, dispatchUpdate moves it to pendingInstalls, and
 * the count from aaaaOaaaaaao() is 1. Each test then sends a package-added broadcast or lets the
 * main looper run. It checks the manager's sets and installSettings, and AdManager's reportParams.
 */
package ad.mediation.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppInstallManagerTest {
    private static final String GAME = "com.example.advertised";
    private Application application;
    private AppInstallManager installs;
    private final AdConfig.Settings ad = new AdConfig.Settings();

    @Before
    public void follow() {
        application = RuntimeEnvironment.getApplication();
        installs = AppInstallManager.aaaOaaaaaOo();
        installs.aaaaOaaaaaao(application);
        // The placement id "feed" is what makes the reported key install:feed in the first test.
        ad.placementId = "feed";
        AppInstallManager.dispatchSchedule(installs, ad, GAME);
        assertTrue(installs.pendingPackages.contains(GAME));
        AppInstallManager.dispatchUpdate(installs, ad, GAME);
        assertFalse(installs.pendingPackages.contains(GAME));
        assertTrue(installs.pendingInstalls.contains(GAME));
        assertEquals(1, installs.aaaaOaaaaaao());
    }

    @After
    public void forget() {
        // Both managers live in static instance fields, so without clearing them the pending
        // packages and report counts of one test would carry into the next.
        AppInstallManager.instance = null;
        AdManager.instance = null;
    }

    private void broadcastAdded(String packageName) {
        application.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        // Robolectric queues the broadcast on the main looper, and idling it runs the receivers
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aFollowedAppThatArrivesIsReported() {
        PackageInfo info = new PackageInfo();
        info.packageName = GAME;
        shadowOf(application.getPackageManager()).installPackage(info);
        broadcastAdded(GAME);
        assertTrue(installs.aaaaOaaaaaao(GAME));
        assertEquals(0, installs.aaaaOaaaaaao());
        assertTrue(installs.installSettings.isEmpty());
        assertEquals(1, AdManager.aaaOaaaaOoa().reportParams.optInt("install:feed"));
    }

    @Test
    public void anAppThatNeverArrivesFailsAfterItsChecks() {
        assertFalse(installs.aaaaOaaaaaao(GAME));
        // One simulated minute is expected to cover all of the manager's delayed checks. After it,
        // the package is in failedPackages and no longer counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(installs.failedPackages.contains(GAME));
        assertEquals(0, installs.aaaaOaaaaaao());
    }

    @Test
    public void aPackageNobodyWaitsForChangesNothing() {
        broadcastAdded("com.example.other");
        assertEquals(1, installs.aaaaOaaaaaao());
        assertTrue(installs.failedPackages.isEmpty());
        assertFalse(AdManager.aaaOaaaaOoa().reportParams.has("install:feed"));
    }
}
