// Stand-in for an internal class of the ad SDK: the ad object an interstitial is shown from.
package com.miui.zeus.mimo.sdk;

public class w {
}
