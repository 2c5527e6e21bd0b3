package ad.mediation.bridge;

import jni.runtime.loader.NativeLoader;

public class AdConfig {
    /**
     * Plain mutable holder; all fields are public and start at Java defaults (null, 0, false)
     * until set.
     */
    public static class Settings {
        public String token;
        public String channel;
        public String category;
        public boolean preload;

        static {
            NativeLoader.classesInit0(23);
        }

        public String adId;

        public long expireTime;

        public String url;
        public String title;
        public String label;
        public boolean enabled;
        public int timeoutSeconds;
        public int duration;

        public int width;
        public int height;

        public boolean skippable;
        public boolean visible;
        public boolean muted;
        public boolean autoPlay;

        public String placementId;
        public boolean closable;

        public Settings() { }

        /**
         * Shallow copy of all twenty fields; a new field must be added here too or copies lose it.
         * A null other throws NullPointerException.
         */
        public Settings(Settings other) {
            this.enabled = other.enabled;
            this.timeoutSeconds = other.timeoutSeconds;
            this.width = other.width;
            this.skippable = other.skippable;
            this.visible = other.visible;
            this.adId = other.adId;
            this.closable = other.closable;
            this.height = other.height;
            this.placementId = other.placementId;
            this.preload = other.preload;
            this.url = other.url;
            this.title = other.title;
            this.duration = other.duration;
            this.label = other.label;
            this.muted = other.muted;
            this.expireTime = other.expireTime;
            this.autoPlay = other.autoPlay;
            this.channel = other.channel;
            this.category = other.category;
            this.token = other.token;
        }

        /**
         * Built natively from the json and secret strings.
         */
        public static native Settings aaaaOaaaaaao(String json, String secret);
    }
}
