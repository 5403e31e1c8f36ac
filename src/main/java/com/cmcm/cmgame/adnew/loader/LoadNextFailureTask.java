/*
 * A Runnable queued at the end of a failed loader chain. It calls the caller's original listener's
 * onAdFailed with source "loadNext", code 0 and a fixed message, and does nothing if no listener
 * was given.
 */
package com.cmcm.cmgame.adnew.loader;

import com.cmcm.cmgame.adnew.listener.IAdLoadListener;

class LoadNextFailureTask implements Runnable {
    final BaseAdLoader loader;

    LoadNextFailureTask(BaseAdLoader loader) {
        this.loader = loader;
    }

    public void run() {
        BaseAdLoader.AdListenerProxy adListenerProxy = this.loader.adListener;
        if (adListenerProxy != null) {
            IAdLoadListener listener = adListenerProxy.mAdListener;
            if (listener != null) {
                listener.onAdFailed("loadNext", 0, "所有广告都加载失败了");
            }
        }
    }
}
