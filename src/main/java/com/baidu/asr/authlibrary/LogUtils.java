/*
 * Forwards error, debug, info and warning messages to android.util.Log, but only while the public
 * static flag isLog is true.
 */
package com.baidu.asr.authlibrary;

import android.util.Log;

public class LogUtils {
    /**
     * True by default; setting it false silences every method here at once, for all callers in the
     * process.
     */
    public static boolean isLog = true;
    public static void e(String tag, String msg) {
        if (isLog) {
            Log.e(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isLog) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isLog) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag,String msg){
        if (isLog) {
            Log.w(tag,msg);
        }
    }

}
