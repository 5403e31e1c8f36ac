/*
 * Writes the union SDK's log under one tag; the debug flag is checked on each call, so switching
 * it takes effect at once.
 */
package com.dalrevex.common.utils;

import android.util.Log;

/**
 * The SDK's log: debug lines only when setDebug(true), errors always.
 */
public class VSLog {

    private static final String TAG = "UnionSdk";

    public static void d(String msg) {
        if (CommonSdkUtils.getInstance().isDebug()) {
            Log.d(TAG, msg);
        }
    }

    public static void log(String msg) {
        if (CommonSdkUtils.getInstance().isDebug()) {
            Log.i(TAG, msg);
        }
    }

    /**
     * The class's simple name becomes the message.
     */
    public static void error(Class<?> cls, Throwable e) {
        Log.e(TAG, cls.getSimpleName(), e);
    }
}
