// Stand-in for the Anchors start-up library's logger (com.effective.android.anchors): debug lines to logcat.
package com.effective.android.anchors.log;

import android.util.Log;

public class Logger {
    public static void d(Object... messages) {
        StringBuilder builder = new StringBuilder();
        for (Object message : messages) builder.append(builder.length() == 0 ? "" : " ").append(message);
        Log.d("Anchors", builder.toString());
    }
}
