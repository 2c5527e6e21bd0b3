package ad.template.bridge;

import com.gu.pt.NativeUtil;

public abstract class AdParams {
    public static int timeoutMs;
    public static int delayMs;

    static {
        NativeUtil.classesInit0(32);
        // Random values between 5000 and 6999
        timeoutMs = 5000 + (int)(Math.random() * 2000);
        // Drawn independently from timeoutMs; both stay fixed once the class has loaded.
        delayMs = 5000 + (int)(Math.random() * 2000);
    }

    public native int aaaOaaaaaOo();
    public native int aaaaOaaaaaao();

    /**
     * Mutable record; numbers start at 0, booleans false and strings null until filled.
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

        public native static AdInfo aaaaOaaaaaao(final String ad, final String orientation);
    }
}
