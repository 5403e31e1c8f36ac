/*
 * Receives dislike events for an express interstitial and only logs them. Nothing is reported and
 * the ad itself is left alone.
 */
package com.cmcm.cmgame.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.cmcm.cmgame.common.log.GameLog;

class ExpressInteractionDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    final ExpressInteractionAd owner;

    ExpressInteractionDislikeCallback(ExpressInteractionAd owner) {
        this.owner = owner;
    }

    @Override
    public void onShow() {
    }

    public void onSelected(int position, String value) {
        GameLog.d("gamesdk_ExpressInterac", "\t\t\t\t\t\t\t感谢您的反馈!\t\t\t\t\t\t\n" +
                "我们将为您带来更优质的广告体验");
    }

    @Override
    public void onCancel() {
        GameLog.d("gamesdk_ExpressInterac", "点击取消 ");
    }

    public void onRefuse() {
        GameLog.d("gamesdk_ExpressInterac", "您已成功提交反馈，请勿重复提交哦！");
    }
}
