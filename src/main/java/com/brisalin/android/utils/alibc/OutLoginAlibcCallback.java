/*
 * Callback for a logout attempt that succeeds or fails with a message.
 */
package com.brisalin.android.utils.alibc;

public interface OutLoginAlibcCallback {

    void onSuccess();

    void onFailure(String msg);
}
