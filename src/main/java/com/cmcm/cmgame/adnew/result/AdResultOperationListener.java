/*
 * Passes each ad event of one AbstractAdResult on to the caller's listener when one is set, and
 * adds reports and exposure actions along the way.
 */
package com.cmcm.cmgame.adnew.result;

import com.cmcm.cmgame.adnew.listener.IAdOperationListener;

class AdResultOperationListener implements IAdOperationListener {
    final AbstractAdResult result;

    AdResultOperationListener(AbstractAdResult result) {
        this.result = result;
    }

    /**
     * The caller hears of every click, but the click report and exposure action 2 are sent only
     * for the first click.
     */
    public void onAdClicked() {
        if (this.result.operationListener != null) {
            this.result.operationListener.onAdClicked();
        }
        if (!this.result.clicked) {
            this.result.reportClick();
            this.result.exposedActon(2);
        }
        this.result.clicked = true;
    }

    public void onAdClosed() {
        this.result.closed = true;
        if (this.result.operationListener != null) {
            this.result.operationListener.onAdClosed();
        }
        // Exposure action 3 is sent on each call.
        this.result.exposedActon(3);
    }

    public void onAdShowFailed() {
        if (this.result.operationListener != null) {
            this.result.operationListener.onAdShowFailed();
        }
    }

    public void onAdShowed() {
        // Unlike clicks, repeated show events are dropped entirely, including the caller's
        // callback; the report and action 1 go out once.
        if (!this.result.shown) {
            if (this.result.operationListener != null) {
                this.result.operationListener.onAdShowed();
            }
            this.result.reportShow();
            this.result.exposedActon(1);
            this.result.shown = true;
        }
    }

    public void onBindAdCallback(boolean success) {
        if (this.result.operationListener != null) {
            this.result.operationListener.onBindAdCallback(success);
        }
    }

    public void onCountdownFinish() {
        if (this.result.operationListener != null) {
            this.result.operationListener.onCountdownFinish();
        }
    }

    public void onRewardFinish() {
        if (this.result.operationListener != null) {
            this.result.operationListener.onRewardFinish();
        }
    }

    public void onSkip() {
        if (this.result.operationListener != null) {
            this.result.operationListener.onSkip();
        }
        // Exposure action 4 is sent after the caller is notified of the skip.
        this.result.exposedActon(4);
    }
}
