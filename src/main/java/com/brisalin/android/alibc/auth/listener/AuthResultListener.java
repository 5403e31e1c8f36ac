package com.brisalin.android.alibc.auth.listener;

/**
 * Receives the authorization outcome together with the parsed auth code, which is also passed on
 * failure.
 */
public interface AuthResultListener {
    void authResult(boolean success, String authCode);
}
