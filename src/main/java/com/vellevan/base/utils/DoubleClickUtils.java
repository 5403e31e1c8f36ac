/*
 * Global throttle: one static timestamp for the whole app, so an accepted click anywhere blocks
 * every other click for 500ms.
 */
package com.vellevan.base.utils;

import android.os.SystemClock;

/**
 * 防重复点击：距上一次有效点击不足 500ms 的点击无效
 */
public class DoubleClickUtils {
    private static long lastClickTime;

    public static synchronized boolean clickAble() {
        // elapsedRealtime is monotonic, so changing the wall clock cannot unlock or stall clicks;
        // the first call passes because lastClickTime starts at 0.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
