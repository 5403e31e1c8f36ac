/*
 * Callback with no arguments, run when sharing completes.
 */
package com.brisalin.android.callback;

public interface ShareCompleteCallback {
    void complete();
}
