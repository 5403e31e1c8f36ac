// Stand-in for the cj ad SDK's thread helper: main-thread check and a background pool.
package cj.mobile.wm.common.utils;

import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ThreadUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    static boolean isUIThread(String caller) {
        boolean ui = Looper.myLooper() == Looper.getMainLooper();
        if (ui) Log.w("ThreadUtils", caller + " called on the main thread");
        return ui;
    }

    static void runOnThreadPool(Runnable task) { POOL.execute(task); }
}
