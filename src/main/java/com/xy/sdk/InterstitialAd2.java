/*
 * Shows a full-screen ad from BaseAd in one of two ways: by attaching its web view to a caller's
 * activity, or by starting AdActivity with the ad's JSON. When the ad becomes ready, its web view
 * is stored in the static activeAds map under this instance's random session id. The same id is
 * sent as the "session_id" extra, and destroy removes the entry. The no-argument show() takes the
 * ad out of the cache and may request a refresh before it starts the activity.
 */
package com.xy.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

abstract class InterstitialAd2 extends BaseAd {
    /**
     * Shared by all instances, mapping session id to web view. Being a ConcurrentHashMap, it needs
     * no locking when puts and removes come from different threads.
     */
    final static Map activeAds = new ConcurrentHashMap<>();
    /**
     * Defaults to true. show() reads it only when it builds the Intent, so a change affects later
     * launches only.
     */
    private final AtomicBoolean immersiveMode = new AtomicBoolean(true);
    /**
     * A random UUID per instance, so two live ads never share a key in activeAds.
     */
    private final String sessionId = UUID.randomUUID().toString();

    @Override
    protected void onAdReady() {
        // 暂存 ad
        var wv = obtainWebView(false);
        // Overwrites any web view stored earlier by this instance, because the key stays the same
        // for the instance's whole life.
        activeAds.put(this.sessionId, wv);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the static map's reference to the web view; without this the view would stay
        // reachable after the ad is destroyed.
        activeAds.remove(this.sessionId);
    }

    public void setImmersiveMode(boolean flag) {
        this.immersiveMode.set(flag);
    }

    /**
     * Returns false without touching the activity when obtainWebView(true) yields null; otherwise
     * the view is attached with the given layout params.
     */
    public boolean show(Activity activity, ViewGroup.LayoutParams params) {
        var webView = super.obtainWebView(true);
        if (webView == null) {
            return false;
        }
        webView.attachToActivity(activity, params);
        return true;
    }

    protected InterstitialAd2(Context context, String adUnitId) {
        this(context, adUnitId, false);
    }

    protected InterstitialAd2(Context context, String adUnitId, boolean autoRefresh) {
        super(context, adUnitId, autoRefresh);
    }

    /**
     * 展示广告
     *
     * @return 是否展示成功
     */
    public boolean show(Activity activity) {
        return this.show(activity, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Returns false with no side effects unless the ad is loaded and currentAd is non-null.
     */
    public boolean show() {
        if (!this.isLoaded()) {
            return false;
        }

        var ad = this.currentAd;
        if (ad == null) {
            return false;
        }

        // The cache entry is removed before launch; the local `ad` keeps the reference used below.
        this.removeFromCache();

        // 刷新广告
        if (ad.isAutoRefresh()) {
            // Only auto-refresh ads request their next ad, and the request starts before the
            // activity does.
            requestAd(true, false);
        }

        Intent intent = new Intent(this.context, AdActivity.class);
        intent.putExtra("session_id", this.sessionId);
        intent.putExtra("data", ad.getJson().toString());
        intent.putExtra("immersive", this.immersiveMode.get());
        // NEW_TASK is needed because the context may be the application context, which is what
        // SplashAd(String) passes. SINGLE_TOP and REORDER_TO_FRONT reuse a running AdActivity
        // instead of stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        this.context.startActivity(intent);
        return true;
    }
}
