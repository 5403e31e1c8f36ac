/*
 * Static helpers for the ad WebViews. configure applies a fixed view and settings profile,
 * injectScript adds the SDK script to the current page, release detaches a view before it is
 * thrown away, and resumeView restarts it.
 */
package com.xy.sdk;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

abstract class WebViewHelper {
	/**
	 * The interface name that release removes; it must match the name used when the interface was
	 * added.
	 */
	final static String JS_INTERFACE_NAME = Base64Util.decode("YWR0YWxvcw==");

	static void configure(WebView webView) {
		// disable over scroll
		webView.setScrollContainer(false);
		// Scrolling, scroll bars, fading edges and over-scroll effects are all turned off. The
		// transparent background lets the host layout show through.
		webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		webView.setScrollbarFadingEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.setHorizontalFadingEdgeEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		webView.setVerticalFadingEdgeEnabled(false);
		webView.setDrawingCacheEnabled(true);
		webView.setBackgroundColor(Color.TRANSPARENT);

		WebSettings settings = webView.getSettings();
		// enable images auto load
		settings.setLoadsImagesAutomatically(true);
		// javascript
		settings.setJavaScriptEnabled(true);
		// Pages may run JavaScript but cannot open windows on their own.
		settings.setJavaScriptCanOpenWindowsAutomatically(false);
		// multi-windows
		settings.setSupportMultipleWindows(false);
		settings.setSaveFormData(true);
		// zoom
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(false);
		settings.setDisplayZoomControls(false);

		// html 5
		settings.setDatabaseEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setGeolocationEnabled(true);
		// for file://
		settings.setAllowFileAccess(true);
		settings.setAllowContentAccess(true);

		settings.setLoadWithOverviewMode(true);
		settings.setUseWideViewPort(true);
		settings.setDefaultTextEncodingName("utf-8");
		// File and content URLs may be loaded, but a page loaded from a file cannot read other
		// files or other origins.
		settings.setAllowFileAccessFromFileURLs(false);
		settings.setAllowUniversalAccessFromFileURLs(false);
		// Lets ad video and audio start without a tap.
		settings.setMediaPlaybackRequiresUserGesture(false);

		try {
			// A failure here is only logged, so the remaining settings still apply.
			settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
		} catch (Exception e) {
			Logger.error("Helper.init.setLayoutAlgorithm", e);
		}

		// Compatibility mode lets a secure page load some insecure subresources, as WebView
		// decides.
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
	}

	static void injectScript(final WebView webView, AdResponse currentAd) {
		// Prefers a locally cached copy of the SDK script and falls back to its remote URL.
		String jsSrc = CacheManager.getCachedPathOrDefault(SDK.getJsUrl(), SDK.getJsUrl());
		// The script tag is appended once the document is complete, either immediately or on the
		// readystatechange event that reaches complete, so the body exists when the tag is added.
		String callback = "javascript:(function() { var inject = function() {"
				+ "    var js = document.createElement('script');" + "    js.src='" + jsSrc
				+ "';"
				+ "    document.body.appendChild(js);"
				+ "};"
				+ "    if (document.readyState == 'complete') {"
				+ "        inject();"
				+ "    } else {"
				+ "        document.addEventListener('readystatechange', function() {"
				+ "            if (document.readyState == 'complete') {"
				+ "                inject();"
				+ "            }" + "        });" + "    }" + "})();";
		webView.loadUrl(callback);
	}

	/**
	 * Stops loading, then drops the chrome client, the touch and download listeners and the script
	 * interface. It then removes the view from its parent and removes its children. It does not
	 * destroy the WebView.
	 */
	static void release(WebView webView) {
		// stop loading
		webView.stopLoading();
		webView.setWebChromeClient(null);
		webView.setOnTouchListener(null);
		webView.setDownloadListener(null);

		// remove javascript interface
		webView.removeJavascriptInterface(JS_INTERFACE_NAME);
		// Assumes that the parent, when present, is a ViewGroup.
		if (null != webView.getParent()) {
			((ViewGroup) webView.getParent()).removeView(webView);
		}
		webView.removeAllViews();
	}

	static void resumeView(WebView webView) {
		webView.onResume();
		// resumeTimers restarts JavaScript timers for every WebView in the process, not only this
		// one.
		webView.resumeTimers();
	}
}
