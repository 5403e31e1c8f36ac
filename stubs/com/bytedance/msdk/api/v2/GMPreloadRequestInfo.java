// Stand-in for the GroMore mediation SDK's preload request.
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.List;

public class GMPreloadRequestInfo {
    public final GMAdSlotSplash adSlot;
    public final List<String> adUnitIds;

    public GMPreloadRequestInfo(GMAdSlotSplash adSlot, List<String> adUnitIds) { this.adSlot = adSlot; this.adUnitIds = adUnitIds; }
}
