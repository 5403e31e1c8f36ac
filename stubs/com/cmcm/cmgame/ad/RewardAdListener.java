// Stands in for the mini-game SDK's reward ad listener that its game screen passes to a reward ad.
package com.cmcm.cmgame.ad;
public interface RewardAdListener {
    void setAdChannel(String channel);

    void onAdError();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdPlayComplete();

    void onSkippedVideo();

    void onReward();
}
