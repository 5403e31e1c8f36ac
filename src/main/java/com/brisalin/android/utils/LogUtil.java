/*
 * Logging helpers whose bodies are all empty, so every call has no effect.
 */
package com.brisalin.android.utils;

public class LogUtil {

    public static void errorLog(String content) {
    }

    public static void debugLog(String content) {
    }

    public static void debugLog(String TAG, String content) {
    }

    public static void infoLog(String content) {
    }

    public static void log(String content) {
    }

}
