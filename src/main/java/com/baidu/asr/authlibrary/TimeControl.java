/*
 * The volatile token field is the only output: the executor thread writes it after the first fetch
 * and Timer threads after each refresh, while getToken may read it from any thread. The
 * constructor submits the first fetch, and each successful fetch calls tokenTimeUp with the new
 * expiry, which replaces the Timer so one refresh is pending at a time. An optional
 * UpdateTokenCallback hears each new token. cancel and tokenTimeUp share the object lock and the
 * cancelled flag, so no timer starts after cancel returns.
 */
package com.baidu.asr.authlibrary;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Fetches a token once when created, then refreshes it three minutes before each expiry, using a
 * Timer that reschedules itself; a failed fetch is tried again a minute later.
 */
public class TimeControl {

    private static final String TAG = "TimeControl";
    private Timer timer;
    private ExecutorService es;
    private Future future;
    private TimerTask timerTask;
    private TokenCallback callback; //回调接口
    private UpdateTokenCallback updateTokenCallback; //token更新之后回调
    private int tokenFetchIndex = 3; //token获取尝试次数
    private int moveSmallTime = 3 * 60 * 1000; //提前三分钟过期
    private volatile String token = "";
    private boolean cancelled;


    /**
     * Returns an empty string until the first fetch succeeds.
     */
    public String getToken() {
        return token;
    }

    private TimeControl() {
        es = Executors.newSingleThreadExecutor();
    }

    public TimeControl(TokenCallback tokenCallback, UpdateTokenCallback updateTokenCallback) {
        es = Executors.newSingleThreadExecutor();
        callback = tokenCallback;
        this.updateTokenCallback = updateTokenCallback;
        getTemporaryToken();
    }

    /**
     * Only the timer is stopped; a fetch already submitted to the executor may still finish but
     * starts no new timer.
     */
    public synchronized void cancel() {
        LogUtils.d(TAG, "cancel");
        cancelled = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * delayTime is an absolute expiry in epoch milliseconds, not a wait: an expiry ten minutes
     * ahead gives a 420000 ms wait, while one less than three minutes ahead gives the 10 ms
     * default.
     */
    private synchronized void tokenTimeUp(final long delayTime) {
        if (callback == null || cancelled) {
            return;
        }
        // When called from a running task this cancels that task's own Timer; the running task
        // still completes and that Timer thread then ends.
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        timer = new Timer();
        long delay = 10L;
        LogUtils.d(TAG, "delayTime = " + delayTime + " currentTime = " + System.currentTimeMillis());
        if ((delayTime - moveSmallTime) > System.currentTimeMillis()) {
            delay = (delayTime - System.currentTimeMillis() - moveSmallTime);
        }
        LogUtils.d(TAG, "delay = " + delay);
        timerTask = new TimerTask() {

            @Override
            public void run() {
                if (callback == null) {
                    LogUtils.e(TAG, "callback is null");
                    return;
                }
                TemporaryToken temporaryToken = fetchToken();
                if (temporaryToken == null) {
                    LogUtils.e(TAG, "getToken error: temporaryToken is null");
                    // A failed refresh is tried again a minute later, until a token comes back.
                    tokenTimeUp(System.currentTimeMillis() + moveSmallTime + 60 * 1000);
                    return;
                }
                // fetchToken has already rejected expired tokens, so this only catches one that
                // expired in between; nothing is rescheduled then, which ends the refresh chain.
                if (temporaryToken.expireTime < System.currentTimeMillis()) {
                    LogUtils.e(TAG, "getToken error: expireTime Less than the current time");
                    return;
                }
                token = temporaryToken.token;
                if (updateTokenCallback != null) {
                    updateTokenCallback.onTokenUpDate(token);
                }
                tokenTimeUp(temporaryToken.expireTime);
            }
        };
        timer.schedule(timerTask, delay);
    }

    private void getTemporaryToken() {
        LogUtils.d(TAG, "getTemporaryToken");
        if (callback == null) {
            LogUtils.e(TAG, "callback is null");
            return;
        }
        // Skips submitting while an earlier fetch is still running.
        if (future != null && !future.isDone()) {
            LogUtils.e(TAG, "thread is open");
            return;
        }
        future = es.submit(new Runnable() {
            @Override
            public void run() {
                TemporaryToken temporaryToken = fetchToken();
                if (temporaryToken == null) {
                    LogUtils.e(TAG, "getToken error: temporaryToken is null");
                    // The expiry passed is now plus 180000 ms plus 60000 ms, so tokenTimeUp
                    // computes a 60000 ms wait.
                    tokenTimeUp(System.currentTimeMillis() + moveSmallTime + 60 * 1000);
                    return;
                }
                if (temporaryToken.expireTime < System.currentTimeMillis()) {
                    LogUtils.e(TAG, "getToken error: expireTime Less than the current time");
                    return;
                }
                token = temporaryToken.token;
                if (updateTokenCallback != null) {
                    updateTokenCallback.onTokenUpDate(token);
                }
                tokenTimeUp(temporaryToken.expireTime);
            }
        });
        // The already submitted fetch still runs; afterwards the executor rejects new tasks and
        // its thread ends, so it serves only this first fetch.
        es.shutdown();
    }

    /**
     * Calls the callback up to tokenFetchIndex times back to back, without pausing, and returns
     * the first token whose expiry lies ahead; a null or expired result counts as a failed try,
     * and null comes back after three.
     */
    private TemporaryToken fetchToken() {
        int i = 0;
        while (i < tokenFetchIndex) {
            TemporaryToken temporaryToken = callback.getToken();
            if (temporaryToken != null && temporaryToken.expireTime > System.currentTimeMillis()) {
                return temporaryToken;
            }
            LogUtils.e(TAG, "token is null or expire , start reacquiring is : " + i);
            i++;
        }
        return null;
    }
}
