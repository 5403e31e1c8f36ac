/*
 * Removes the JavaScript interfaces registered under three fixed names from the given WebView; a
 * null WebView is ignored.
 */
package com.vellevan.base.utils;

import android.webkit.WebView;

/**
 * 移除系统 WebView 默认注入的 JS 接口，堵住通过它们调用本地代码的漏洞
 */
public class WebViewHoleUtil {

    public static void removeWebViewNativeHole(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
    }
}
