/*
 * Share callback with separate hooks for the authorization step and for success.
 */
package com.brisalin.android.callback;

public interface ShareCallback {
    void onAuth();

    void onSuccess();
}
