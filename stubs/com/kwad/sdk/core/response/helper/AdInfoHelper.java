// Stand-in for the Kuaishou ad SDK's ad-info lookup: the first ad info of a template.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdInfoHelper {
    public static AdInfo getAdInfo(AdTemplate template) {
        return template == null || template.adInfoList.isEmpty() ? new AdInfo() : template.adInfoList.get(0);
    }
}
