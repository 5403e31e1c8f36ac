/*
 * Finishes a load once preloading reports its outcome. On success it stores the ad JSON under the
 * unit id, makes it the loader's current ad, releases the loading flag and, if the load asked for
 * it, notifies loaded; on failure it releases the flag and reports the error without retrying.
 */
package com.xy.sdk;

import android.util.Log;

class CacheSaveCallback implements ResultCallback {
    final LoadCallback loadCallback;
    final AdResponse ad;

    CacheSaveCallback(LoadCallback loadCallback, AdResponse ad) {
        this.loadCallback = loadCallback;
        this.ad = ad;
    }

    @Override
    public void onResult(Object result, Exception err) {
        // The result is unboxed as a boolean, so callers must pass a non-null Boolean.
        onCacheSaved((boolean) result, err);
    }

    public void onCacheSaved(boolean success, Exception err) {

        AbstractAdLoader controller = loadCallback.loader;
        if (success) {
            controller.cache.edit().putString(controller.unitId, ad.getJson().toString()).apply();
            controller.currentAd = ad;
            Log.d("Controller", "save ad to cache: " + controller.unitId);

            controller.loading.set(false);

            if (loadCallback.notifyOnLoad) {
                controller.eventDispatcher.notifyLoaded(new CacheReadyRunnable(this));
            }

        } else {
            controller.loading.set(false);
            controller.eventDispatcher.notifyFailedToLoad(err);
        }
    }
}
