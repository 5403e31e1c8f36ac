/*
 * Callback for a login attempt that succeeds or fails with a code and message.
 */
package com.brisalin.android.utils.alibc;

public interface LoginAlibcCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
