/*
 * Handles the ad SDK's dislike dialog for an express banner: picking a dislike reason logs it and
 * empties the banner's container, while cancel, refuse and show do nothing.
 */
package com.cmcm.cmgame.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.cmcm.cmgame.common.log.SdkLogger;

class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    final ExpressBannerAd banner;

    BannerDislikeCallback(ExpressBannerAd banner) {
        this.banner = banner;
    }

    public void onSelected(int position, String value) {
        SdkLogger.debug("gamesdk_ExpressBanner", "express dislike:" + value);
        banner.container.removeAllViews();
    }

    @Override
    public void onCancel() {
    }

    public void onRefuse() {
    }

    @Override
    public void onShow() {

    }
}
