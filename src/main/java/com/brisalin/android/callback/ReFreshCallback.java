/*
 * Callback with no arguments that signals a refresh has ended.
 */
package com.brisalin.android.callback;

public interface ReFreshCallback {
    void onReFreshEnd();
}
