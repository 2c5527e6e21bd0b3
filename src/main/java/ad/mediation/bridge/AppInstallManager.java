package ad.mediation.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;

import ooOOoo.ooOOooo.OOooOOoO.OO0oOo;

public class AppInstallManager {
    public static AppInstallManager instance;
    public Context context;
    /**
     * These HashSets keep one entry per key, so adding a key twice has no extra effect. None of
     * these collections is synchronized.
     */
    public HashSet<String> pendingInstalls = new HashSet<>();
    public AdConfig.Settings settings = new AdConfig.Settings();
    public HashSet<String> pendingPackages = new HashSet<>();
    public HashMap<String, AdConfig.Settings> downloadListeners = new HashMap<>();
    public HashMap<String, AdConfig.Settings> installListeners = new HashMap<>();
    public HashSet<String> failedPackages = new HashSet<>();
    
    static {
        OO0oOo.classesInit0(70);
    }
    
    /**
     * The getters return the live collections, not copies, and as raw types, so callers change
     * manager state and element types go unchecked.
     */
    public static HashMap getInstallListeners(AppInstallManager manager) {
        return manager.installListeners;
    }
    
    public static native AppInstallManager aaaOaaaaaOo();
    
    /**
     * The dispatch methods are public routes into private natives, each mapping to a differently
     * named method.
     */
    public static void dispatchInstall(AppInstallManager manager, AdConfig.Settings settings, String key) {
        manager.aaaaOaaaaaao(settings, key);
    }
    
    private native void aaaOaaaaaOo(AdConfig.Settings settings, String key);
    
    public static HashSet getPendingPackages(AppInstallManager manager) {
        return manager.pendingPackages;
    }
    
    public static HashMap getDownloadListeners(AppInstallManager manager) {
        return manager.downloadListeners;
    }
    
    public static AdConfig.Settings getSettings(AppInstallManager manager) {
        return manager.settings;
    }
    
    public static void dispatchUpdate(AppInstallManager manager, AdConfig.Settings settings, String key) {
        manager.aaaOaaaaaoa(settings, key);
    }
    
    private native void aaaOaaaaaoa(AdConfig.Settings settings, String key);
    
    public static HashSet getFailedPackages(AppInstallManager manager) {
        return manager.failedPackages;
    }
    
    public static HashSet getPendingInstalls(AppInstallManager manager) {
        return manager.pendingInstalls;
    }
    
    public static void dispatchSchedule(AppInstallManager manager, AdConfig.Settings settings, String key) {
        manager.aaaOaaaaaOo(settings, key);
    }
    
    private native void aaaaOaaaaaao(AdConfig.Settings settings, int retry, String key);
    
    private native void aaaaOaaaaaao(AdConfig.Settings settings, String key);
    
    public native int aaaaOaaaaaao();
    
    public native void aaaaOaaaaaao(Context context);
    
    public native void aaaaOaaaaaao(AdConfig.Settings settings);
    
    public native boolean aaaaOaaaaaao(String key);
    
    /**
     * Being an inner class, each receiver needs an existing manager and cannot be declared in the
     * manifest. It must be registered at runtime.
     */
    public class InstallReceiver extends BroadcastReceiver {
        static {
            OO0oOo.classesInit0(76);
        }
        
        @Override
        public native void onReceive(Context context, Intent intent);
    }
}
