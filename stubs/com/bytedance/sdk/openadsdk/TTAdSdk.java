// Stand-in for the Pangle (CSJ) ad SDK entry: starts without error; its ad loader fills no ad.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static TTAdManager getAdManager() { return MANAGER; }

    public static void start(Callback callback) {
        if (callback != null) callback.success();
    }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
