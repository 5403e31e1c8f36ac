// Stand-in for the Taobao audio/video SDK's logger: writes to the Android log.
package com.taobao.taobaoavsdk.util;

import android.util.Log;

public class AvLogger {
    public static void error(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
}
