/*
 * Follows apps downloaded from ads through download, waiting for install, and install or failure,
 * keyed by package name. dispatchSchedule records a started download; dispatchUpdate moves the
 * package to the waiting sets and checks the package manager at once and then up to three more
 * times; an ACTION_PACKAGE_ADDED broadcast or a successful check goes through dispatchInstall,
 * which counts the install once in AdManager's report. aaaaOaaaaaao(Context) has to be called
 * first, as it sets the context that the checks and the receiver use. All delayed checks run on
 * the main looper.
 */
package ad.mediation.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;

import jni.runtime.loader.NativeLoader;

import org.json.JSONObject;

public class AppInstallManager {
    /**
     * A downloaded app is checked this many times more, this far apart, before it counts as failed.
     */
    private static final int CHECKS = 3;
    /**
     * With CHECKS 3 the app is checked at 0, 10, 20 and 30 seconds; still absent at the last one,
     * it moves to failedPackages.
     */
    private static final long CHECK_INTERVAL_MS = 10_000;
    /**
     * Main-looper handler for the delayed install checks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    public static AppInstallManager instance;
    public Context context;
    /**
     * Packages downloaded and waiting to be installed; a delayed check or an install report acts
     * only while the key is here.
     */
    public HashSet<String> pendingInstalls = new HashSet<>();
    /**
     * Replaced by reportInstall with the settings of the last installed ad.
     */
    public AdConfig.Settings settings = new AdConfig.Settings();
    /**
     * Packages whose download has started and not finished.
     */
    public HashSet<String> pendingPackages = new HashSet<>();
    public HashMap<String, AdConfig.Settings> downloadSettings = new HashMap<>();
    public HashMap<String, AdConfig.Settings> installSettings = new HashMap<>();
    /**
     * Packages whose checks ran out; they also leave installSettings, so a later install broadcast
     * for them is ignored.
     */
    public HashSet<String> failedPackages = new HashSet<>();
    
    static {
        NativeLoader.classesInit0(70);
    }
    
    public static HashMap getInstallSettings(AppInstallManager manager) {
        return manager.installSettings;
    }
    
    /**
     * Returns the shared instance, creating it on first use.
     */
    public static AppInstallManager aaaOaaaaaOo() {
        if (instance == null) {
            instance = new AppInstallManager();
        }
        return instance;
    }
    
    /**
     * The dispatch methods are public routes into private methods, each mapping to a differently
     * named method.
     */
    public static void dispatchInstall(AppInstallManager manager, AdConfig.Settings settings, String key) {
        manager.onInstalled(settings, key);
    }
    
    private void onDownloadStarted(AdConfig.Settings settings, String key) {
        // The ad's app starts downloading.
        pendingPackages.add(key);
        downloadSettings.put(key, settings);
    }
    
    public static HashSet getPendingPackages(AppInstallManager manager) {
        return manager.pendingPackages;
    }
    
    public static HashMap getDownloadSettings(AppInstallManager manager) {
        return manager.downloadSettings;
    }
    
    public static AdConfig.Settings getSettings(AppInstallManager manager) {
        return manager.settings;
    }
    
    public static void dispatchUpdate(AppInstallManager manager, AdConfig.Settings settings, String key) {
        manager.onDownloaded(settings, key);
    }
    
    private void onDownloaded(AdConfig.Settings settings, String key) {
        // Downloaded: the app now waits to be installed, and is checked for a bounded number of times.
        pendingPackages.remove(key);
        downloadSettings.remove(key);
        pendingInstalls.add(key);
        installSettings.put(key, settings);
        checkInstalled(settings, CHECKS, key);
    }
    
    public static HashSet getFailedPackages(AppInstallManager manager) {
        return manager.failedPackages;
    }
    
    public static HashSet getPendingInstalls(AppInstallManager manager) {
        return manager.pendingInstalls;
    }
    
    public static void dispatchSchedule(AppInstallManager manager, AdConfig.Settings settings, String key) {
        manager.onDownloadStarted(settings, key);
    }
    
    private void checkInstalled(AdConfig.Settings settings, int retry, String key) {
        // A package already installed or given up has left pendingInstalls, which stops any check
        // still scheduled for it.
        if (!pendingInstalls.contains(key)) {
            return;
        }
        if (aaaaOaaaaaao(key)) {
            dispatchInstall(this, settings, key);
        } else if (retry > 0) {
            // The lambda keeps the settings and the lowered count; each pass posts at most one
            // next check.
            handler.postDelayed(() -> checkInstalled(settings, retry - 1, key), CHECK_INTERVAL_MS);
        } else {
            pendingInstalls.remove(key);
            installSettings.remove(key);
            failedPackages.add(key);
        }
    }
    
    private void onInstalled(AdConfig.Settings settings, String key) {
        // Installed: the app leaves the waiting sets and is reported.
        if (pendingInstalls.remove(key)) {
            installSettings.remove(key);
            reportInstall(settings);
        }
    }
    
    public int aaaaOaaaaaao() {
        // Packages still in progress: downloading plus waiting for install; failed ones are not
        // counted.
        return pendingPackages.size() + pendingInstalls.size();
    }
    
    public void aaaaOaaaaaao(Context context) {
        // The application context outlives any activity, so the lookups and the receiver keep it
        // after an activity closes.
        this.context = context.getApplicationContext();
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: URI, and the filter needs this scheme to match them.
        filter.addDataScheme("package");
        this.context.registerReceiver(new InstallReceiver(), filter, Context.RECEIVER_EXPORTED);
    }
    
    public void reportInstall(AdConfig.Settings settings) {
        // Keeps the last installed ad's settings and counts its install in the ad manager's report.
        this.settings = settings;
        JSONObject report = AdManager.aaaOaaaaOoa().reportParams;
        // Placement "p" adds one to install:p in the report.
        String name = "install:" + settings.placementId;
        AdSlotBase.put(report, name, report.optInt(name) + 1);
    }
    
    public boolean aaaaOaaaaaao(String key) {
        try {
            // Finding any PackageInfo means installed; flags 0 asks for no extra details.
            context.getPackageManager().getPackageInfo(key, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    
    public class InstallReceiver extends BroadcastReceiver {
        static {
            NativeLoader.classesInit0(76);
        }
        
        @Override
        public void onReceive(Context context, Intent intent) {
            // The data URI is package:<name>, so its scheme-specific part is the package name.
            String key = intent.getData().getSchemeSpecificPart();
            AdConfig.Settings waiting = installSettings.get(key);
            // Only packages waiting for install are acted on; others, failed ones included, are
            // ignored.
            if (waiting != null) {
                dispatchInstall(AppInstallManager.this, waiting, key);
            }
        }
    }
}
