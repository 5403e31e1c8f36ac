/*
 * Routes links opened in the landing page: http and https load in the same web view, and any other
 * scheme goes to an installed app through a view intent, or is dropped when none can take it.
 */
package com.meltara.speech.interact;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Web links stay in the page; other schemes open the app that handles them, if any. */
public class H5WebViewClient extends WebViewClient {
    private final Activity activity;

    public H5WebViewClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        // Returning false lets the web view load the link itself.
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(activity.getPackageManager()) != null) activity.startActivity(intent);
        // True in both remaining cases, so the web view never tries to load a non-web scheme.
        return true;
    }
}
