// Stand-in for the Kuaishou ad SDK's ad-info checks.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;

public class AdInfoChecks {
    public static boolean shouldOpenAdPage(AdInfo info) { return info != null && info.openAdPage; }

    public static boolean isVideoClickable(AdInfo info) { return info != null && info.videoClickable; }
}
