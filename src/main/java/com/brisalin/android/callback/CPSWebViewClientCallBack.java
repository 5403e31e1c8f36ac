/*
 * Listener given the URL of a page after it has loaded successfully.
 */
package com.brisalin.android.callback;

public interface CPSWebViewClientCallBack {

    void onLoadSuccess(String url);
}
