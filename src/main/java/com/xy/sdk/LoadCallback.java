/*
 * Receives the ad request result for a loader. An error triggers either another requestAd or a
 * failure notification, and a successful ad starts caching of its video and preloads before
 * CacheSaveCallback stores it.
 */
package com.xy.sdk;

class LoadCallback implements ResultCallback {
    final AbstractAdLoader loader;
    final boolean fromCache;
    final boolean notifyOnLoad;

    LoadCallback(AbstractAdLoader loader, boolean fromCache, boolean notifyOnLoad) {
        this.loader = loader;
        this.fromCache = fromCache;
        this.notifyOnLoad = notifyOnLoad;
    }

    @Override
    public void onResult(Object result, Exception err) {
        handleResult((AdResponse) result, err);
    }

    public void handleResult(AdResponse ad, Exception err) {
        // The loading flag is cleared first so the retried requestAd can take it again. Failures
        // without a code are always retried and coded ones only when the code is in
        // retryableCodes, in both cases only while the incremented count stays below maxRetries.
        if (err != null) {
            loader.loading.set(false);
            CodedException codedError = (err instanceof CodedException) ? (CodedException) err : null;
            if ((codedError == null || loader.retryableCodes.contains(codedError.getCode())) && loader.retryCount.incrementAndGet() < loader.maxRetries.get()) {
                loader.requestAd(fromCache, notifyOnLoad);
                return;
            } else {
                loader.eventDispatcher.notifyFailedToLoad(err);
            }

        } else {
            CacheSaveCallback saveCallback = new CacheSaveCallback(this, ad);
            if (ad.hasVideo()) {
                CacheManager.cache(ad.getVideoUrl(), ad.getExpirationTime(), false);
            }
            // With the preload flag, the ad is stored only once the preload callback fires;
            // without it, preloading continues in the background and the ad is stored immediately.
            if (fromCache) {
                CacheManager.preloadWithCallback(ad.getPreloads(), ad.getExpirationTime(), saveCallback);
            } else {
                CacheManager.preload(ad.getPreloads(), ad.getExpirationTime());
                saveCallback.onCacheSaved(true, null);
            }
        }

        // Reached after a final failure or a successful hand-off, so the next load starts counting
        // from zero; the retry path returns before it.
        loader.retryCount.set(0);
    }
}
