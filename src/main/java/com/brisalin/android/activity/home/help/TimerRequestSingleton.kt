/*
 * Runs a callback repeatedly at a fixed interval through a java.util.Timer whose task hands the
 * callback to the main thread. startTimer replaces any running timer and cancelTimer stops it. A
 * shared instance comes from getInstance.
 */
package com.brisalin.android.activity.home.help

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

/**
 * 频繁执行一些动作时调用 (例如轮询请求)
 */

class TimerRequestSingleton {
    private var timerRequest : Timer? = null
    private var taskRequest : TimerTask? = null

    /**
     * 开启轮询
     * @param interfaceRequestInterval  轮询间隔
     * @param method 轮询间隔发生的方法
     */
    fun startTimer(interfaceRequestInterval : Long, method : (() -> Unit)? = null) {
        // Cancelling first keeps at most one polling loop per instance.
        if (timerRequest != null || taskRequest != null) {
            cancelTimer()
        }
        timerRequest = Timer()
        taskRequest =  object : TimerTask() {
                override fun run() {
                val runnable = method
                // On the Timer's own thread this check fails, so the callback is posted to the
                // main looper through a Handler.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    runnable?.invoke()
                } else {
                    Handler(Looper.getMainLooper()).post(object : Runnable {
                        override fun run() {
                            runnable?.invoke()
                        }
                    })
                }
            }
        }
        // Delay and period are both the interval, so with 5000 the first call comes 5000 ms after
        // start and then every 5000 ms. Timer.schedule rejects a negative delay or a non-positive
        // period with IllegalArgumentException.
        timerRequest?.schedule(taskRequest, interfaceRequestInterval, interfaceRequestInterval)
    }

    /**
     * 关闭轮询
     */
    fun cancelTimer() {
        timerRequest?.cancel()
        // purge drops cancelled tasks from the timer's queue.
        timerRequest?.purge()
        timerRequest = null
        taskRequest?.cancel()
        taskRequest = null
    }

    companion object {
        @Volatile
        private var instances: TimerRequestSingleton? = null
        private var mWeakReferenceInstance: WeakReference<TimerRequestSingleton>? = null

        fun getInstance(): TimerRequestSingleton {
            synchronized(this) {
                if (instances == null) {
                    // Once instances is set it holds a strong reference, so later calls return the
                    // same object.
                    if (mWeakReferenceInstance == null || mWeakReferenceInstance!!.get() == null) {
                        mWeakReferenceInstance = WeakReference<TimerRequestSingleton>(TimerRequestSingleton())
                    }
                    instances = mWeakReferenceInstance!!.get()
                }
                // If the weak reference was already cleared, a new instance is returned and not
                // stored.
                return instances ?: TimerRequestSingleton()
            }
        }
    }
}
