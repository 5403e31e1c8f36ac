// Stands in for the mini-game SDK's listener of what happens to a shown ad.
package com.cmcm.cmgame.adnew.listener;
public interface IAdOperationListener {
    void onAdClicked();

    void onAdClosed();

    void onAdShowFailed();

    void onAdShowed();

    void onBindAdCallback(boolean success);

    void onCountdownFinish();

    void onRewardFinish();

    void onSkip();
}
