package com.meltara.speech.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.meltara.speech.core.SpeechManager;
import com.meltara.speech.utils.LandingHelper;
import com.meltara.speech.voicereadsdk.bean.resp.SingleAdDetailResult;

/** "android" in the H5 landing page of adDetail: its over-page data, the ad's app, and closing. */
public class JsBridge {
    private final Activity activity;
    private final SingleAdDetailResult adDetail;
    private final String rawData;
    private final LandingHelper landingHelper;
    private final WebView webView;

    public JsBridge(Activity activity, SingleAdDetailResult adDetail, String rawData, LandingHelper landingHelper, WebView webView) {
        this.activity = activity;
        this.adDetail = adDetail;
        this.rawData = rawData;
        this.landingHelper = landingHelper;
        this.webView = webView;
    }

    @JavascriptInterface
    public String getData() {
        return rawData;
    }

    /** Opens the ad's app, or downloads it from url. */
    @JavascriptInterface
    public void download(String url) {
        webView.post(() -> landingHelper.start(url));
    }

    @JavascriptInterface
    public void close() {
        webView.post(() -> SpeechManager.Holder.INSTANCE.closeAd(activity));
    }
}
