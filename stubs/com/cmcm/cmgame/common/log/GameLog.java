// Stands in for the mini-game SDK's logger: writes to logcat.
package com.cmcm.cmgame.common.log;
import android.util.Log;

public class GameLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    public static void logException(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void printLog(String tag, String msg) {
        Log.d(tag, msg);
    }
}
