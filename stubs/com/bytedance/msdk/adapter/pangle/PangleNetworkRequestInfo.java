// Stand-in for the GroMore mediation SDK's fallback (Pangle) request info.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public final String appId, adUnitId;

    public PangleNetworkRequestInfo(String appId, String adUnitId) { this.appId = appId; this.adUnitId = adUnitId; }
}
