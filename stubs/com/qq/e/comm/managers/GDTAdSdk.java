// Stand-in for the GDT ad SDK entry: keeps the app id, starts without error; no ad service behind it.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void init(Context context, String id) { appId = id; }

    public static void initWithoutStart(Context context, String id) { appId = id; }

    public static void start(OnStartListener listener) {
        if (listener != null) listener.onStartSuccess();
    }
}
