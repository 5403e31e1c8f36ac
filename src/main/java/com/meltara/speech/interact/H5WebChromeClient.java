/*
 * Replaces the web view's JavaScript alert dialog with a short toast of the message, then confirms
 * the alert so the page's script goes on.
 */
package com.meltara.speech.interact;

import android.app.Activity;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

/** The page's alerts show as toasts. */
public class H5WebChromeClient extends WebChromeClient {
    private final Activity activity;

    public H5WebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        // Returning true makes the client responsible for ending the alert; without confirm the
        // script calling alert() would stay blocked.
        result.confirm();
        return true;
    }
}
