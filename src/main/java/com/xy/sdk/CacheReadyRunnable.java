/*
 * Runs the loader's onAdReady when the loaded notification posted by CacheSaveCallback executes.
 */
package com.xy.sdk;

class CacheReadyRunnable implements Runnable {
    final CacheSaveCallback saveCallback;

    CacheReadyRunnable(CacheSaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    @Override
    public void run() {
        saveCallback.loadCallback.loader.onAdReady();
    }
}
