// Stand-in for the GroMore mediation SDK entry: preloading has no ad network behind it, so nothing is cached.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.List;

public class GMMediationAdSdk {
    public static void preload(Context context, List<GMPreloadRequestInfo> requests, int parallelNum, int requestIntervalS) {
    }
}
