// Stand-in for the Taobao mini-app canvas logger: writes to the Android log.
package com.alibaba.triver.triver_render.view.flutter.tinycanvas.c;

import android.util.Log;

public class CanvasLogger {
    public static void log(String msg) { Log.d("Canvas:Tiny", String.valueOf(msg)); }

    public static void logError(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }

    public static void logException(String tag, Throwable t) { Log.e(tag, "exception", t); }
}
