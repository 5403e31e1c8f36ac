/*
 * Empty marker event; receivers react to its type alone.
 */
package com.brisalin.android.model.event;

public class WebviewBack {
    public WebviewBack() {
    }
}
