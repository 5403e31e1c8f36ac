// Stand-in for the cj ad SDK's debug log: writes to the Android log.
package cj.mobile.wm.common.utils;

import android.util.Log;

class DebugLog {
    static void D(String tag, String msg) { Log.d(tag, msg); }

    static void W(String tag, String msg) { Log.w(tag, msg); }

    static void all_w(String tag, String msg) { Log.w(tag, msg); }
}
