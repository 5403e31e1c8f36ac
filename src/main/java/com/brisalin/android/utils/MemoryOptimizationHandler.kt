/*
 * A Handler that clears its own queue when the given activity is destroyed. Construction registers
 * a lifecycle observer on the activity, and ON_DESTROY removes every pending callback and message.
 * If the activity is null, or already collected when init runs, no observer is registered and
 * queued messages stay until they run.
 */
package com.brisalin.android.utils

import android.os.Handler
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

/**
 * The no-argument Handler constructor binds to the Looper of the thread that constructs this
 * object, so build it on a thread that has one, such as the main thread.
 */
class MemoryOptimizationHandler(private val activity: FragmentActivity?) : Handler() {
    private var mActivity: WeakReference<FragmentActivity>? = null;

    init {
        if (activity != null) {
            mActivity = WeakReference(activity);
        }
        //当Activity销毁时，清空Handler中的消息队列
        if (mActivity != null) {
            val tActivity = mActivity?.get();
            if (tActivity != null) {
                tActivity.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        // A null token matches every callback and message, so the whole queue of
                        // this handler is emptied.
                        this@MemoryOptimizationHandler.removeCallbacksAndMessages(null)
                    }
                })
            }
        }
    }

}
