// Stands in for the mini-game SDK's wrapper of an interaction ad; it is the SDK's own
// TTInteractionAdResult.
package com.cmcm.cmgame.ad.tt.model;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.adload.result.tt.TTInteractionAdResult;
import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.source.AdSource;

public class TTInteractionAdWrapper extends TTInteractionAdResult {
    public TTInteractionAdWrapper(TTNativeExpressAd ad, AdConfig adConfig, AdSource adSource) {
        super(ad, adConfig, adSource);
    }
}
