package com.valdanor.pinduoduo.secure.util;

import android.util.Log;

/**
 * Log of the secure utilities; e joins its message parts with a space.
 */
public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, String detail) {
        Log.e(tag, msg + " " + detail);
    }
}
