// Stand-in for the Kuaishou ad SDK's video lookup.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdTemplate;

public class AdVideoHelper {
    public static String getVideoSource(AdTemplate template) { return AdInfoHelper.getAdInfo(template).videoUrl; }
}
