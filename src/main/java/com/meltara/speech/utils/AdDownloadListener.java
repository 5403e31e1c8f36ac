/*
 * Handles downloads started from an ad's web page. Each one first reports ad_download_start with
 * the ad's ids, its package and whether it came from an accessory (1 or 0). It then asks
 * LandingHelper.enqueueDownload to queue the file under the package name and toasts whether that
 * worked.
 */
package com.meltara.speech.utils;

import android.app.Activity;
import android.webkit.DownloadListener;

import com.meltara.speech.net.EventTracker;
import com.meltara.speech.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/** A download started by an ad's web page: reported, then handed to the system's download manager. */
public class AdDownloadListener implements DownloadListener {
    private final Activity activity;
    private final String logId, tagId, adId, packageName;
    private final boolean fromAccessory;

    public AdDownloadListener(Activity activity, String logId, String tagId, String adId, String packageName, boolean fromAccessory) {
        this.activity = activity;
        this.logId = logId;
        this.tagId = tagId;
        this.adId = adId;
        this.packageName = packageName;
        this.fromAccessory = fromAccessory;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Map<String, Object> params = new HashMap<>();
        params.put("logId", logId);
        params.put("tagId", tagId);
        params.put("adId", adId);
        params.put("packageName", packageName);
        params.put("accessory", fromAccessory ? 1 : 0);
        EventTracker.track("ad_download_start", params);
        // The user agent, disposition, mime type and length are ignored; only the URL and
        // packageName shape the download.
        ToastUtil.show(LandingHelper.enqueueDownload(activity, url, packageName) ? "开始下载" : "下载失败");
    }
}
