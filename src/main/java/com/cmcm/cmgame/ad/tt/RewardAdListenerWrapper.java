/*
 * Relays every reward video ad event to the owner's rewardAdListener, which is read afresh on each
 * call. Events that arrive while it is null are dropped, and a listener set later receives the
 * events that follow.
 */
package com.cmcm.cmgame.ad.tt;

import com.cmcm.cmgame.ad.RewardAdListener;

class RewardAdListenerWrapper implements RewardAdListener {
    /**
     * Stored only by setAdChannel; no relayed event passes it on.
     */
    String channel;
    final GameRewardVideoAd owner;

    RewardAdListenerWrapper(GameRewardVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public void setAdChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public void onAdError() {
        if (this.owner.rewardAdListener != null) {
            this.owner.rewardAdListener.onAdError();
        }
    }

    @Override
    public void onAdShow() {
        if (this.owner.rewardAdListener != null) {
            this.owner.rewardAdListener.onAdShow();
        }
    }

    @Override
    public void onAdClick() {
        if (this.owner.rewardAdListener != null) {
            this.owner.rewardAdListener.onAdClick();
        }
    }

    @Override
    public void onAdClose() {
        if (this.owner.rewardAdListener != null) {
            this.owner.rewardAdListener.onAdClose();
        }
    }

    @Override
    public void onAdPlayComplete() {
        if (this.owner.rewardAdListener != null) {
            this.owner.rewardAdListener.onAdPlayComplete();
        }
    }

    @Override
    public void onSkippedVideo() {
        if (this.owner.rewardAdListener != null) {
            this.owner.rewardAdListener.onSkippedVideo();
        }
    }

    @Override
    public void onReward() {
        if (this.owner.rewardAdListener != null) {
            this.owner.rewardAdListener.onReward();
        }
    }
}
