/*
 * Loads one ad unit's ad and keeps it both in memory and in SharedPreferences under the unit id,
 * so a later isLoaded or load can reuse a stored, unexpired ad instead of requesting again. load
 * resets the retry count and calls requestAd. requestAd either reports the ad as already available
 * or, while holding the loading flag, sends an ApiRequest whose LoadCallback retries or hands the
 * ad to CacheSaveCallback, which stores it, sets currentAd and releases the flag. Win and loss
 * notices report on currentAd, and a loss notice also discards it. Subclasses supply onAdReady,
 * which runs when a loaded notification fires.
 */
package com.xy.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.HttpURLConnection;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;

abstract class AbstractAdLoader {

    protected final String unitId;
    protected final Context context;
    /**
     * Counts failed attempts in the current load; LoadCallback increments it and resets it to zero
     * after a final failure or a success.
     */
    final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Upper bound on attempts: with the default 5 a load makes at most five requests, because the
     * fifth failure raises the count to 5, which is not below 5.
     */
    final AtomicInteger maxRetries = new AtomicInteger(5);
    /**
     * HTTP status codes for which a CodedException still allows a retry; failures that are not a
     * CodedException are retried whatever their cause.
     */
    final Set retryableCodes;
    /**
     * Stays set while a request or its preload is in flight, so a concurrent requestAd returns
     * without sending a second request.
     */
    final AtomicBoolean loading;
    final SharedPreferences cache;
    protected final ListenerNotifier eventDispatcher;
    protected final VideoController videoController;
    private final boolean useNative;
    /**
     * volatile; readers copy it to a local before use, so a concurrent clearAd between the null
     * check and the access cannot cause a null dereference.
     */
    protected volatile AdResponse currentAd;
    protected final Handler mainHandler;

    protected AbstractAdLoader(Context context, String unitId) {
        this(context, unitId, false, false);
    }

    protected AbstractAdLoader(Context context, String unitId, boolean useNative) {
        this(context, unitId, useNative, false);
    }

    /**
     * The controller type follows useNative: NativeVideoController when true, HtmlVideoController
     * otherwise, and AdWebView requires the latter.
     */
    protected AbstractAdLoader(Context context, String unitId, boolean useNative, boolean supportReward) {
        retryableCodes = new HashSet(Arrays.asList(
                HttpURLConnection.HTTP_CLIENT_TIMEOUT,
                HttpURLConnection.HTTP_CONFLICT,
                429,
                499,
                HttpURLConnection.HTTP_BAD_GATEWAY,
                HttpURLConnection.HTTP_UNAVAILABLE,
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT
        ));
        loading = new AtomicBoolean(false);

        mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.unitId = unitId;
        this.useNative = useNative;
        eventDispatcher = new ListenerNotifier(supportReward);
        videoController = useNative ? new NativeVideoController() : new HtmlVideoController();

        cache = context.getSharedPreferences("adtalos_cache", Context.MODE_PRIVATE);

    }

    /**
     * Sets currentAd from the stored JSON only if it parses, has not expired and, when preload is
     * true, every preload URL already has a cached path; otherwise currentAd is left as it was.
     */
    private void loadFromCache(boolean preload) {
        String cachedJson = cache.getString(unitId, null);
        if (cachedJson != null && !cachedJson.isEmpty()) {
            try {
                AdResponse ad = new AdResponse(cachedJson);
                if (ad.getExpirationTs() <= System.currentTimeMillis()) {
                    return;
                }

                if (preload) {
                    String[] files = ad.getPreloads();
                    for (String url : files) {
                        String filePath = CacheManager.getCachedPath(url);
                        if (filePath == null) {
                            return;
                        }
                    }
                }
                currentAd = ad;
                Log.d("Controller", "load ad from cache: " + unitId);
            } catch (JSONException ignored) {
            }
        }
    }

    protected void removeFromCache() {
        String cachedJson = cache.getString(unitId, null);
        if (cachedJson != null) {
            cache.edit().remove(unitId).apply();
            Log.d("Controller", "remove ad from cache: " + unitId);
        }
    }

    /**
     * Drops the ad both in memory and in SharedPreferences so isLoaded cannot restore it from the
     * stored copy.
     */
    protected void clearAd() {
        currentAd = null;
        removeFromCache();
    }

    public int getPrice() {
        AdResponse ad = currentAd;
        if (ad == null) {
            return 0;
        }
        return ad.getRawPrice();
    }

    /**
     * Returns the price held by the ad, which sendWinNotice overwrites with the winning price;
     * getPrice returns the raw price instead, and both return 0 when there is no ad.
     */
    public int getWinPrice() {
        AdResponse ad = currentAd;
        if (ad == null) {
            return 0;
        }
        return ad.getPrice();
    }

    public String getUnitId() {
        return unitId;
    }

    public boolean isLoaded() {
        return isLoaded(true);
    }

    /**
     * The argument is the preload flag for loadFromCache, not the SharedPreferences field; an ad
     * counts as loaded only while its expiration timestamp is still in the future.
     */
    public boolean isLoaded(boolean cache) {
        if (currentAd == null) {
            loadFromCache(cache);
        }
        AdResponse ad = currentAd;
        return ad != null && ad.getExpirationTs() > System.currentTimeMillis();
    }

    public void load() {
        load(true);
    }

    public void load(boolean preload) {
        retryCount.set(0);
        requestAd(preload, true);
    }

    /**
     * isLoaded() here always applies the preload check, whatever preload is; the preload argument
     * only reaches LoadCallback. An available ad short-circuits with a loaded notification, and
     * the compareAndSet makes a second concurrent call return silently while a request is pending.
     */
    protected void requestAd(final boolean preload, final boolean notify) {
        if (isLoaded()) {
            if (notify) {
                eventDispatcher.notifyLoaded(new Runnable() {
                    @Override
                    public void run() {
                        onAdReady();
                    }
                });
            }
            return;
        } else if (!loading.compareAndSet(false, true)) {
            return;
        }
        // Retries re-enter here with a non-zero count, so the before-request notification fires
        // once per load.
        if (retryCount.get() == 0) {
            eventDispatcher.notifyBeforeRequest();
        }
        ApiRequest.request(unitId, useNative, new LoadCallback(this, preload, notify));
    }

    protected abstract void onAdReady();

    /**
     * Accepts a price only up to the raw price: with a raw price of 500, 450 is recorded and
     * reported with {xy_sdk_price} replaced by 450, while 600 returns false and changes nothing.
     */
    public boolean sendWinNotice(int price) {
        AdResponse ad = currentAd;
        boolean valid = ad != null && price <= ad.getRawPrice();
        if (valid) {
            HashMap<String, String> winReplace = new HashMap<>();
            winReplace.put("{xy_sdk_price}", Integer.toString(price));
            ad.setPrice(price);
            ad.reportWinNotice(winReplace);
        }
        return valid;
    }

    public boolean sendWinNotice() {
        return sendWinNotice(getPrice());
    }

    /**
     * The ad is cleared before validation, so a rejected reason still discards it; only reasons
     * 1001 through 1006 with an ad present produce a report.
     */
    public boolean sendLossNotice(int reason) {
        AdResponse adData = currentAd;
        clearAd();
        boolean valid = adData != null && reason >= 1001 && reason <= 1006;
        if (valid) {
            HashMap<String, String> lossReplace = new HashMap<>();
            lossReplace.put("{xy_sdk_loss_reason}", Integer.toString(reason));
            adData.reportLossNotice(lossReplace);
        }
        return valid;
    }

    public Listener getListener() {
        return eventDispatcher.getListener();
    }

    public void setListener(Listener listener) {
        eventDispatcher.setListener(listener);
    }

    public VideoListener getVideoListener() {
        return videoController.getVideoListener();
    }

    public void setVideoListener(VideoListener listener) {
        videoController.setVideoListener(listener);
    }

    /**
     * Takes effect through maxRetries: a value of 1 or less allows no retries.
     */
    public void autoRetry(int maxRetries) {
        this.maxRetries.set(maxRetries);
    }

    /**
     * Clears the in-memory ad and the listeners but not the SharedPreferences entry, so a later
     * isLoaded can restore a stored, unexpired ad.
     */
    public void destroy() {
        currentAd = null;
        eventDispatcher.setListener(null);
        videoController.setVideoListener(null);
    }
}
