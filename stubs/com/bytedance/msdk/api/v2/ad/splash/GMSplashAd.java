// Stand-in for the GroMore mediation SDK's splash ad: loads nothing and answers onSplashAdLoadFail on the main thread.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.ArrayList;
import java.util.List;

public class GMSplashAd {
    private final String adUnitId;
    private GMSplashAdListener listener;
    private final List<String> adLoadInfoList = new ArrayList<>();

    public GMSplashAd(Activity activity, String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdSplashListener(GMSplashAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        adLoadInfoList.add(adUnitId + ": no fill");
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSplashAdLoadFail(new AdError(-1, "no ad: ad service not available")));
    }

    /**
     * Shows nothing here, while GroMore renders the loaded splash into the container.
     */
    public void showAd(ViewGroup container) {
    }

    public List<String> getAdLoadInfoList() { return adLoadInfoList; }

    public void destroy() { listener = null; }
}
