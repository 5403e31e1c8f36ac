/*
 * Empty marker event; only the class identifies the message sent.
 */
package com.brisalin.android.model.event;

public class RefreshWebView {
    public RefreshWebView() {
    }
}
