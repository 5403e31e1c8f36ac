/*
 * Relays native feed ad events to its NativeFeedAd owner, reporting each one through the owner's
 * reportAdAction and through GameAdUtils with the owner's scene.
 */
package com.cmcm.cmgame.cmif;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.common.log.SdkLog;
import com.cmcm.cmgame.utils.GameAdUtils;

class FeedAdInteractionListener implements TTNativeAd.AdInteractionListener {
    final NativeFeedAd owner;

    FeedAdInteractionListener(NativeFeedAd feedAd) {
        this.owner = feedAd;
    }

    @Override
    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
        SdkLog.debug("gamesdk_ttFeedAd", "onAdClicked and mCodeId: " + owner.codeId);
        owner.reportAdAction((byte) 2);
        GameAdUtils.onAdAction(owner.adScene, 13, 2);
    }

    @Override
    public void onAdCreativeClick(View view, TTNativeAd ad) {
        // A creative click is reported exactly like a plain click, so the two cannot be told apart
        // in either report.
        SdkLog.debug("gamesdk_ttFeedAd", "onAdCreativeClick and mCodeId: " + owner.codeId);
        owner.reportAdAction((byte) 2);
        GameAdUtils.onAdAction(owner.adScene, 13, 2);
    }

    @Override
    public void onAdShow(TTNativeAd ad) {
        SdkLog.debug("gamesdk_ttFeedAd", "onAdShow and mCodeId: " + owner.codeId);
        // Shows pass 1 where both kinds of click pass 2.
        owner.reportAdAction((byte) 1);
        GameAdUtils.onAdAction(owner.adScene, 13, 1);
    }
}
