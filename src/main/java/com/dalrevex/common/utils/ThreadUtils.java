package com.dalrevex.common.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Delivers the SDK's callbacks on the main thread.
 */
public class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
