// Stands in for the mini-game SDK's wrapper of an express feed ad; it is the SDK's own
// TTTemplateAdResult.
package com.cmcm.cmgame.ad.tt.model;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.adload.result.tt.TTTemplateAdResult;
import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.source.AdSource;

public class TTExpressFeedAdWrapper extends TTTemplateAdResult {
    public TTExpressFeedAdWrapper(TTNativeExpressAd ad, AdConfig adConfig, AdSource adSource) {
        super(ad, adConfig, adSource);
    }
}
