/*
 * Keeps at most one main-looper run scheduled at a time and swaps in the newest action until that
 * run fires.
 */
package com.meltara.speech.util;

import android.os.Handler;
import android.os.Looper;

/** Runs at most the last action posted within each interval; cancel drops the pending one. */
public class Throttler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long intervalMs;
    private Runnable pending;

    public Throttler(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public void post(Runnable action) {
        // Only a post that finds nothing pending schedules a run. For example, with a 300 ms
        // interval, posting A and then B 100 ms later runs only B, 300 ms after A.
        boolean waiting = pending != null;
        pending = action;
        if (!waiting) handler.postDelayed(() -> {
            Runnable run = pending;
            pending = null;
            if (run != null) run.run();
        }, intervalMs);
    }

    public void cancel() {
        pending = null;
        handler.removeCallbacksAndMessages(null);
    }
}
