/*
 * Turns playback events of a reward video into reports through the owning GameRewardVideoAd and
 * into calls on its optional rewardAdListener. Two flags are kept per showing, and onAdShow resets
 * both. barClicked lets code 5 go out only for the first bar click. rewardVerified, set by
 * onVideoComplete or onRewardVerify, decides at close whether a play-complete is still signalled.
 * onAdClose detaches this listener, clears owner.rewardVideoAd and calls owner.reloadAd so the
 * next ad starts loading.
 */
package com.cmcm.cmgame.ad.tt;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.ad.cmdo.RewardVideoCache;
import com.cmcm.cmgame.common.log.Logger;

class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    final GameRewardVideoAd owner;

    boolean rewardVerified;
    boolean barClicked;

    RewardVideoInteractionListener(GameRewardVideoAd owner) {
        this.owner = owner;
        this.rewardVerified = false;
        this.barClicked = false;
    }

    @Override
    public void onAdVideoBarClick() {
        Logger.debug("gamesdk_TTGameAd", "rewardVideoAd onAdVideoBarClick");
        // Example: two bar clicks in one showing report 5, 2, 2.
        if (!barClicked) {
            owner.reportAction((byte) 5);
        }
        barClicked = true;
        owner.reportAction((byte) 2);
        if (owner.rewardAdListener != null) {
            owner.rewardAdListener.onAdClick();
        }
    }

    @Override
    public void onAdShow() {
        rewardVerified = false;
        barClicked = false;
        Logger.debug("gamesdk_TTGameAd", "rewardVideoAd show mRewardVideoADId: " + owner.rewardVideoAdId);
        owner.reportAction((byte) 1);
        if (owner.rewardAdListener != null) {
            owner.rewardAdListener.onAdShow();
        }

        RewardVideoCache.getInstance().remove(owner.rewardVideoAd);
    }

    @Override
    public void onAdClose() {

        // Only an H5GameActivity can carry the clear flag; any other activity counts as false.
        // When set, the flag is reset here so it applies to a single close, and only code 29 and
        // onAdClose follow.
        boolean clearTTRewardFlag = owner.activity instanceof H5GameActivity && ((H5GameActivity) owner.activity).getClearTTRewardFlag();
        Logger.debug("gamesdk_TTGameAd", "rewardVideoAd onAdClose clearTTRewardFlag: " + clearTTRewardFlag);
        if (clearTTRewardFlag) {
            ((H5GameActivity) owner.activity).setClearTTRewardFlag(false);

            owner.reportAction((byte) 29);
            if (owner.rewardAdListener != null) {
                owner.rewardAdListener.onAdClose();
            }
        } else {
            owner.reportAction((byte) 20);
            if (owner.rewardAdListener != null) {
                owner.rewardAdListener.onAdClose();
            }

            // If neither onVideoComplete nor onRewardVerify ran, the close reports 27 and calls
            // onAdPlayComplete itself. After onVideoComplete the listener already had that call,
            // so it is not repeated.
            if(!rewardVerified) {
                owner.reportAction((byte) 27);
                if (owner.rewardAdListener != null) {
                    owner.rewardAdListener.onAdPlayComplete();
                }
            }
        }

        // Detaching before reloadAd keeps this listener from receiving further events of the
        // closed ad.
        if (owner.rewardVideoAd != null) {
            owner.rewardVideoAd.setRewardAdInteractionListener(null);
            owner.rewardVideoAd = null;
        }

        owner.reloadAd();
    }

    @Override
    public void onVideoComplete() {
        rewardVerified = true;
        Logger.debug("gamesdk_TTGameAd", "rewardVideoAd onVideoComplete");
        owner.reportAction((byte) 22);
        if (owner.rewardAdListener != null) {
            owner.rewardAdListener.onAdPlayComplete();
        }
    }

    @Override
    public void onVideoError() {
        Logger.debug("gamesdk_TTGameAd", "rewardVideoAd onVideoError");
        owner.reportAction((byte) 26);
        if (owner.rewardAdListener != null) {
            owner.rewardAdListener.onAdError();
        }
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        // Any verify callback sets the flag, whether rewardVerify is true or false.
        rewardVerified = true;
        Logger.debug("gamesdk_TTGameAd", "rewardVideoAd onRewardVerify verify: " + rewardVerify + " amount: " + rewardAmount + " name: " + errorMsg);
        owner.reportAction((byte) 23);
    }

    @Override
    public void onSkippedVideo() {
        Logger.debug("gamesdk_TTGameAd", "rewardVideoAd has onSkippedVideo");
        owner.reportAction((byte) 25);
        if (owner.rewardAdListener != null) {
            owner.rewardAdListener.onSkippedVideo();
        }
    }
}
