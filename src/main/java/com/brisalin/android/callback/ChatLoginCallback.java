/*
 * Callback reporting chat login success, or failure with an error code and message.
 */
package com.brisalin.android.callback;

public interface ChatLoginCallback {
    void onLoginSuccess();

    void onLoginFail(int errorCode, String message);
}
