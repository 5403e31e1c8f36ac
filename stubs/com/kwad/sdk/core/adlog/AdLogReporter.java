// Stand-in for the Kuaishou ad SDK's ad event reporter: logs the events locally (no report server here).
package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.adlog.params.AdLogParams;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdLogReporter {
    public static void reportShow(AdTemplate template, int itemType, AdLogParams params) { Logger.d("AdLogReporter", "show " + itemType); }

    public static void reportAdExposure(AdTemplate template) { Logger.d("AdLogReporter", "exposure"); }

    public static void reportAdClick(AdTemplate template, int itemClickType, Object touchCoords) { Logger.d("AdLogReporter", "click " + itemClickType); }
}
