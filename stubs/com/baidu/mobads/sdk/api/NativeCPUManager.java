// Stand-in for the Baidu native content-ad loader: loads nothing and answers onAdError on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onDisLikeAdClick(int position, String reason);

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onExitLp();
    }

    public interface DataPostBackListener {
        void postback(JSONObject result);
    }

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) { this.listener = listener; }

    public void setRequestParameter(CPUAdRequest request) { this.request = request; }

    public void setRequestTimeoutMillis(int millis) { timeoutMillis = millis; }

    /**
     * Page, channel, the stored request and the timeout are all ignored here; the Baidu SDK uses
     * them to fetch a page of content items.
     */
    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no content: ad service not available", -1));
    }
}
