/*
 * Callback with no arguments, run when a page closes.
 */
package com.brisalin.android.callback;

public interface PageCloseCallback {
    void onClose();
}
