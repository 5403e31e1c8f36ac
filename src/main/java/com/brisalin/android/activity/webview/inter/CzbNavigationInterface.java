/*
 * Bridges web page scripts to native code on top of AndroidInterface: startNavigate passes
 * coordinates, a location string and a destination name to Navigate's map-selection dialog, and
 * setExtraInfoHead records one key/value pair that other native code reads through getKey and
 * getValue.
 */
package com.brisalin.android.activity.webview.inter;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.just.agentweb.AgentWeb;
import com.brisalin.android.map.Navigate;

public class CzbNavigationInterface extends AndroidInterface {
    private String key;
    private String value;

    public CzbNavigationInterface(AgentWeb agent, FragmentActivity context) {
        super(agent, context);
    }

    public CzbNavigationInterface(WebView webView, FragmentActivity context) {
        super(webView, context);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @JavascriptInterface
    public void startNavigate(String lat, String lng, String loc, String destinationName) {
        Navigate navigate = new Navigate();
        navigate.selectMapDialog(context, lat, lng, loc, destinationName);
    }

    @JavascriptInterface
    public void setExtraInfoHead(String key, String value) {
        // Each call replaces the previous pair, so only the latest key and value are held.
        setKey(key);
        setValue(value);
        Log.e("添加头信息", key + "," + value);
    }
}
