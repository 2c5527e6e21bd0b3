// Stand-in for an internal class of the ad SDK: an item of a shown ad's view.
package com.miui.zeus.mimo.sdk;

public class n6 {
}
