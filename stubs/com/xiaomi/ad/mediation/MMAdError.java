// Stand-in for the mediation ad SDK's error: a code and a message.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public static final int LOAD_NO_AD = -100;

    public int errorCode;
    public String errorMessage;

    public MMAdError(int code, String message) {
        this.errorCode = code;
        this.errorMessage = message;
    }
}
