// Stands in for the mini-game SDK's wrapper of a feed ad; it is the SDK's own FeedAdResult.
package com.cmcm.cmgame.ad.tt.model;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.cmcm.cmgame.adload.result.tt.FeedAdResult;
import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.source.AdSource;

public class TTFeedAdWrapper extends FeedAdResult {
    public TTFeedAdWrapper(TTFeedAd ad, AdConfig adConfig, AdSource adSource) {
        super(ad, adConfig, adSource);
    }
}
