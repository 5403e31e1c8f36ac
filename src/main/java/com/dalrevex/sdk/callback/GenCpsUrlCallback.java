package com.dalrevex.sdk.callback;

/**
 * Result of generating and opening a promotion link.
 */
public interface GenCpsUrlCallback {

    void onSuccess();

    void onFailed(String code, String msg);
}
