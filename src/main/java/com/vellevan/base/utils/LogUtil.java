/*
 * Thin wrappers over android.util.Log at debug, error and info level; each one-argument overload
 * forwards with the tag "LogUtil", and content passes through String.valueOf, so a null message is
 * logged as the text null.
 */
package com.vellevan.base.utils;

import android.util.Log;

/**
 * 日志输出，TAG 缺省时使用 "LogUtil"
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void debugLog(String content) {
        debugLog(TAG, content);
    }

    public static void debugLog(String tag, String content) {
        Log.d(tag, String.valueOf(content));
    }

    public static void errorLog(String content) {
        errorLog(TAG, content);
    }

    public static void errorLog(String tag, String content) {
        Log.e(tag, String.valueOf(content));
    }

    public static void infoLog(String content) {
        infoLog(TAG, content);
    }

    public static void infoLog(String tag, String content) {
        Log.i(tag, String.valueOf(content));
    }
}
