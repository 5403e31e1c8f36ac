/*
 * Handles the outcome of a reward-video load for GameRewardVideoAd. A successful load adds the ad
 * to RewardVideoCache and then binds it to the owner. An error reports code 21 and the error.
 * Then, only when the remote switch replace_rewardvideo is on, it asks the owner for a replacement
 * ad.
 */
package com.cmcm.cmgame.ad.tt;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cmcm.cmgame.ad.cmdo.RewardVideoCache;
import com.cmcm.cmgame.common.log.Logger;
import com.cmcm.cmgame.report.AdErrorReporter;
import com.cmcm.cmgame.utils.GameAdUtils;

class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    final GameRewardVideoAd owner;

    RewardVideoLoadListener(GameRewardVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message) {
        Logger.error("gamesdk_TTGameAd", "loadRewardAd onError code: " + code +" message: " + message);
        owner.reportAction((byte) 21);

        AdErrorReporter.report("onError-游戏激励视频", code, message);

        // Reading the config or loading the replacement may throw; the exception is only logged,
        // so onError never passes it on.
        try {
            boolean replaceEnabled = GameAdUtils.getConfig("", "replace_rewardvideo", false, boolean.class);
            if (replaceEnabled) {
                owner.loadReplacementAd();
            }
        } catch (Exception e) {
            Logger.error("gamesdk_TTGameAd", "loadRewardAd onError exception: " + e.getMessage());
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
        Logger.debug("gamesdk_TTGameAd", "loadRewardAd onRewardVideoAdLoad");
        RewardVideoCache.getInstance().add(rewardVideoAd);
        // The ad is cached before bindAd runs, so it is already in RewardVideoCache while the
        // owner binds it.
        owner.bindAd(rewardVideoAd);
    }

    @Override
    public void onRewardVideoCached() {
        Logger.debug("gamesdk_TTGameAd", "loadRewardAd onRewardVideoCached");
    }
}
