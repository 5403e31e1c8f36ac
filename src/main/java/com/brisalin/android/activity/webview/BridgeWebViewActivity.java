package com.brisalin.android.activity.webview;

/**
 * Third-party platform pages (BUNDLE_URL, titled BUNDLE_URL_TITLE) in the in-app web view with the
 * app's JS bridge.
 */
public class BridgeWebViewActivity extends CustomWebViewActivity {
}
