/*
 * Turns on JavaScript and DOM storage, fits pages to the screen width, and lets HTTPS pages load
 * HTTP content in compatibility mode.
 */
package com.meltara.speech.web;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewHelper {
    public static void initWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
