// Stands in for the mini-game SDK's main-thread poster.
package com.cmcm.cmgame.utils;
import android.os.Handler;
import android.os.Looper;

public class MainThread {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
