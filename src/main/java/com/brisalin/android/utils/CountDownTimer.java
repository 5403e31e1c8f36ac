/*
 * A pausable count-down driven by a single Runnable on a main-looper Handler, so both callbacks
 * run on the main thread. start() reports the time left at once, then tick reposts itself every
 * interval until the time reaches zero. stop() removes the pending tick but keeps millisLeft, so a
 * later start() resumes from there.
 */
package com.brisalin.android.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Count-down that can be paused: start() runs (or resumes) it, stop() pauses it keeping the time
 * left, cancel() ends it and resets to the full time.
 */
public abstract class CountDownTimer {
    private final long millisInFuture;
    private final long countDownInterval;
    private long millisLeft;
    private boolean running;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // Time left falls only in whole intervals. With 3000 and 1000, start gives
            // onTick(3000), the ticks give 2000 and 1000, and the third tick reaches 0 and calls
            // onFinish(0).
            millisLeft -= countDownInterval;
            if (millisLeft <= 0) {
                millisLeft = 0;
                running = false;
                onFinish(0);
            } else {
                onTick(millisLeft);
                handler.postDelayed(this, countDownInterval);
            }
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        this.millisLeft = millisInFuture;
    }

    public synchronized void start() {
        // A finished timer does nothing on start() until cancel() restores the full time.
        if (running || millisLeft <= 0) {
            return;
        }
        running = true;
        onTick(millisLeft);
        handler.postDelayed(tick, countDownInterval);
    }

    public synchronized void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public synchronized void cancel() {
        stop();
        millisLeft = millisInFuture;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish(long millisUntilFinished);
}
