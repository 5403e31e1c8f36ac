// Stand-in for the risk SDK's context holder that DeviceInfo reads; SmAntiFraud.create fills it.
package com.ishumei.smantifraud;

import android.content.Context;

public class AppContextHolder {
    public static Context context;
}
