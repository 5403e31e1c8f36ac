// Stand-in for the Kuaishou ad SDK's matrix-info lookups.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class AdMatrixHelper {
    public static AdMatrixInfo.RotateInfo getRotateInfo(AdTemplate template) {
        return AdInfoHelper.getAdInfo(template).adMatrixInfo.adDataV2.splashInfo.interactionInfo.rotateInfo;
    }

    public static String getRotateTitle(AdInfo info) { return info.adMatrixInfo.adDataV2.splashInfo.interactionInfo.rotateInfo.title; }
}
