// Stand-in for the Baidu content-ad view: an empty view whose request answers loadDataError on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import java.util.Map;

public class CpuAdView extends RelativeLayout {
    private final CpuAdViewInternalStatusListener listener;

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onLpContentStatus(Map<String, Object> data);

        void onExitLp();
    }

    /**
     * The app id, channel and request options are ignored here, while the Baidu SDK uses them to
     * choose the content feed.
     */
    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.loadDataError("no content: ad service not available"));
    }
}
