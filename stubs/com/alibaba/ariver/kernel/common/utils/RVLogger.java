// Stand-in for the Taobao mini-app engine's logger: writes to the Android log.
package com.alibaba.ariver.kernel.common.utils;

import android.util.Log;

public class RVLogger {
    public static String makeLogTag(String tag) { return "AriverRes:" + tag; }

    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    public static void w(String msg) { Log.w("Ariver", String.valueOf(msg)); }

    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg, Throwable t) { Log.e(tag, String.valueOf(msg), t); }
}
