/*
 * Holds two delays that are picked once per process when the class loads, and parses the per-ad
 * JSON settings into AdInfo. BaseAd reads timeoutMs directly as the delay before a pending request
 * fails.
 */
package ad.template.bridge;

import com.gu.pt.NativeUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public abstract class AdParams {
    public static int timeoutMs;
    public static int delayMs;

    static {
        NativeUtil.classesInit0(32);
        // Random values between 5000 and 6999
        timeoutMs = 5000 + (int)(Math.random() * 2000);
        // Math.random is below 1 and the cast truncates toward zero. For example, 0.25 gives 5000
        // + 500 = 5500, and a value just under 1 gives 6999.
        delayMs = 5000 + (int)(Math.random() * 2000);
    }

    /**
     * These instance getters return the shared static values, so every subclass instance sees the
     * same numbers.
     */
    public int getTimeoutMs() {
        return timeoutMs;
    }
    public int getDelayMs() {
        return delayMs;
    }

    /**
     * A plain holder with public fields. A no-arg construction leaves every field at false, 0 or
     * null.
     */
    public static class AdInfo {
        public String md5;
        public boolean autoPlay;
        public boolean hasVideo;
        public boolean isDownload;
        public String angleRate;
        public boolean isReady;
        public boolean isVisible;
        public int adType;
        public boolean clickable;
        public int duration;
        public int width;
        public int height;
        public String adTitle;
        public String adDesc;
        public String landingUrl;
        public long expireTime;
        public boolean isValid;

        static {
            NativeUtil.classesInit0(19);
        }

        /**
         * Returns null only when the text is not a valid JSON object; otherwise every field is
         * filled, with defaults for missing keys.
         */
        public static AdInfo aaaaOaaaaaao(final String json, final String orientation) {
            try {
                JSONObject object = new JSONObject(json);
                // Values given for the screen's orientation win over the shared ones.
                JSONObject oriented = orientation == null ? null : object.optJSONObject(orientation);
                if (oriented != null) {
                    for (Iterator<String> keys = oriented.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        // put overwrites the shared key at the top level. For example,
                        // {"width":300,"landscape":{"width":600}} gives width 600 for "landscape"
                        // and 300 for "portrait". The nested object itself stays in place under
                        // its own key.
                        object.put(key, oriented.get(key));
                    }
                }
                AdInfo info = new AdInfo();
                // The String fields fall back to null when the key is missing. The boolean, int
                // and long fields fall back to false and 0.
                info.md5 = object.optString("md5", null);
                info.autoPlay = object.optBoolean("autoPlay");
                info.hasVideo = object.optBoolean("hasVideo");
                info.isDownload = object.optBoolean("isDownload");
                info.angleRate = object.optString("angleRate", null);
                info.isReady = object.optBoolean("isReady");
                info.isVisible = object.optBoolean("isVisible");
                info.adType = object.optInt("adType");
                info.clickable = object.optBoolean("clickable");
                info.duration = object.optInt("duration");
                info.width = object.optInt("width");
                info.height = object.optInt("height");
                info.adTitle = object.optString("adTitle", null);
                info.adDesc = object.optString("adDesc", null);
                info.landingUrl = object.optString("landingUrl", null);
                info.expireTime = object.optLong("expireTime");
                info.isValid = object.optBoolean("isValid");
                return info;
            } catch (JSONException e) {
                // Only the parse of the text can throw here, since each key read from oriented
                // exists. AdManager replaces the null with an empty AdInfo.
                return null;
            }
        }
    }
}
