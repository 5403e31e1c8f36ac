// Stand-in for the speech SDK's debug log.
package com.baidu.speech.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String msg) { Log.d(tag, msg); }
}
