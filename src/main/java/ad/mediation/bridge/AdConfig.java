/*
 * Holds one set of ad settings read from a JSON object, given either as plain JSON text or as text
 * that CryptoUtils turns back into JSON using the secret. The nested Settings type carries the
 * flat fields, a copy constructor and the static parser; the outer class has no members of its
 * own. The parser fills a fresh Settings from the object's keys and returns null when the text
 * can't be read as JSON.
 */
package ad.mediation.bridge;

import jni.runtime.loader.NativeLoader;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {
    public static class Settings {
        public String token;
        public String channel;
        public String category;
        public boolean preload;

        static {
            // Runs once, when Settings is first initialized, before its first constructor or
            // static method call completes.
            NativeLoader.classesInit0(23);
        }

        public String adId;

        /**
         * Read with optLong, so a missing key leaves it at 0.
         */
        public long expireTime;

        public String url;
        public String title;
        public String label;
        public boolean enabled;
        /**
         * Read with optInt, so a missing key gives 0, just as for duration, width and height.
         */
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
         * Copies all 20 fields one by one, so a field added to Settings must be added here too or
         * copies will silently drop it. String fields share references, which is harmless because
         * strings are immutable. A null argument throws NullPointerException on the first read.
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
         * Built directly from the json and secret strings.
         */
        public static Settings aaaaOaaaaaao(String json, String secret) {
            try {
                // A null json throws NullPointerException here, which the catch below does not
                // cover. Trimming lets leading whitespace before the opening brace still count as
                // plain JSON.
                String text = json.trim();
                // Only the first character after trimming decides the path, so any text not
                // starting with a brace goes through CryptoUtils.
                if (!text.startsWith("{")) {
                    // Not JSON as it stands: the text is the settings AES-encrypted with the secret.
                    text = CryptoUtils.aaaaOaaaaaao(text, secret, secret);
                }
                JSONObject object = new JSONObject(text);
                Settings settings = new Settings();
                // optString with a null fallback leaves missing keys as null rather than a default
                // string. The other string fields are read the same way.
                settings.token = object.optString("token", null);
                settings.channel = object.optString("channel", null);
                settings.category = object.optString("category", null);
                // optBoolean without a fallback gives false for a missing key, and each later flag
                // behaves the same way.
                settings.preload = object.optBoolean("preload");
                settings.adId = object.optString("adId", null);
                settings.expireTime = object.optLong("expireTime");
                settings.url = object.optString("url", null);
                settings.title = object.optString("title", null);
                settings.label = object.optString("label", null);
                settings.enabled = object.optBoolean("enabled");
                settings.timeoutSeconds = object.optInt("timeoutSeconds");
                settings.duration = object.optInt("duration");
                settings.width = object.optInt("width");
                settings.height = object.optInt("height");
                settings.skippable = object.optBoolean("skippable");
                settings.visible = object.optBoolean("visible");
                settings.muted = object.optBoolean("muted");
                settings.autoPlay = object.optBoolean("autoPlay");
                settings.placementId = object.optString("placementId", null);
                settings.closable = object.optBoolean("closable");
                return settings;
            } catch (JSONException | IllegalArgumentException e) {
                return null;
            }
        }
    }
}
