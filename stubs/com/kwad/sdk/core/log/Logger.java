// Stand-in for the Kuaishou ad SDK's logger: writes to the Android log.
package com.kwad.sdk.core.log;

import android.util.Log;

public class Logger {
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    public static void printStackTrace(Throwable t) { Log.w("KsAdSDK", t); }
}
