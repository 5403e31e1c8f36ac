/*
 * Debug logging for OAID code under the tag OAID, silent until enable is called; a null message is
 * printed as <null>.
 */
package com.xy.sdk.oaid;

import android.util.Log;

public final class OAIDLog {

    private static boolean enabled;

    public static void enable() {
        enabled = true;
    }

    public static void print(Object msg) {
        if (!enabled) {
            return;
        }
        if (msg == null) {
            msg = "<null>";
        }
        Log.d("OAID", msg.toString());
    }
}
