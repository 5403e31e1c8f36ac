package com.brisalin.android.utils;

import android.os.SystemClock;

/**
 * Repeated-tap guard: a click counts only when the previous accepted one is older than the window.
 */
public class DoubleClickUtils {
    private static long lastClickTime;

    public static boolean clickAble() {
        return clickAbleTime(500);
    }

    public static synchronized boolean clickAbleTime(long time) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < time) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
