/*
 * Static logging facade with a fixed default tag. Only the tagged error overload does anything,
 * passing non-null messages to Android's Log.e; every other level discards its message. It can
 * also turn an exception's stack trace into a string.
 */
package com.taobao.avplayer.util;

import android.util.Log;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class Logger2 {
    public static final String TAG = "TBDWInstance";


    public static void verbose(String msg) {
    }

    public static void verbose(String tag, String msg) {
    }

    public static void debug(String msg) {
    }

    public static void debug(String tag, String msg) {
    }

    public static void info(String msg) {
    }

    public static void info(String tag, String msg) {
    }

    public static void warn(String msg) {
    }

    public static void warn(String tag, String msg) {
    }

    public static void error(String msg) {
    }

    public static void error(String tag, String msg) {
        // Null messages are dropped without logging.
        if (msg != null) {
            Log.e(tag, msg);
        }
    }

    public static String getStackTraceString(Exception e) {
        // A null exception gives an empty string, not a trace.
        if (e == null) {
            return "";
        }
        StringWriter sw = null;
        PrintWriter pw = null;
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            pw.flush();
            sw.flush();
        } catch (Throwable e1) {
            // Any failure while printing gives "" rather than a partial trace.
            return "";
        } finally {
            // Closing a StringWriter leaves its text intact, so the trace can still be read after
            // this block.
            try {
                if (sw != null) {
                    try {
                        sw.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }

                }
                if (pw != null) {
                    pw.close();
                }
            } catch (Throwable e2) {

            }
        }
        // sw is non-null here, because a failure building it returns early above.
        return sw.toString();

    }
}
