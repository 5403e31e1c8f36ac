// Stand-in for the Taobao trade SDK's page opener: a page with its own address loads in the app's web view;
// any other page (product, cart, orders) needs the Taobao app, which is not installed, so onFailure is called.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    public static final int APP_NOT_INSTALLED = -1;
    public static final String APP_NOT_INSTALLED_MSG = "未安装手机淘宝";

    public static int show(Activity activity, WebView webView, WebViewClient webViewClient, WebChromeClient chromeClient, AlibcBasePage page,
                           AlibcShowParams showParams, AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        String url = page == null ? null : page.getUrl();
        if (webView != null && url != null && (showParams == null || showParams.openType != OpenType.Native)) {
            if (webViewClient != null) webView.setWebViewClient(webViewClient);
            if (chromeClient != null) webView.setWebChromeClient(chromeClient);
            webView.loadUrl(url);
            return 0;
        }
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(APP_NOT_INSTALLED, APP_NOT_INSTALLED_MSG));
        return APP_NOT_INSTALLED;
    }
}
