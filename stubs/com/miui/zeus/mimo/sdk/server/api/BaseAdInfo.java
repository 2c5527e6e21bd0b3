// Stand-in for the ad SDK's internal ad record: the fields the project reads.
package com.miui.zeus.mimo.sdk.server.api;

public class BaseAdInfo {
    public String tagId;
}
