/*
 * Pushes each app state change into the landing page by running a JavaScript call with the state
 * number and package name. The guard in the script makes the call do nothing when the page defines
 * no window.onLandingState.
 */
package com.meltara.speech.web;

import android.webkit.WebView;

import com.meltara.speech.utils.LandingHelper;

/** Tells the H5 landing page the state of the ad's app (LandingHelper.STATE_*). */
public class H5LandingCallback implements LandingHelper.Callback {
    private final WebView webView;
    private final String adName, packageName;

    public H5LandingCallback(WebView webView, String adName, String packageName) {
        this.webView = webView;
        this.adName = adName;
        this.packageName = packageName;
    }

    @Override
    public void onStateChanged(int state) {
        webView.evaluateJavascript("window.onLandingState && window.onLandingState(" + state + ", '" + packageName + "')", null);
    }
}
