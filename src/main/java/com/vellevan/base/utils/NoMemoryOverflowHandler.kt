/*
 * Forwards each message to a listener along with the referent, held only weakly. Once the referent
 * is collected, messages are silently dropped.
 */
package com.vellevan.base.utils

import android.os.Handler
import android.os.Message
import java.lang.ref.WeakReference

/**
 * 防止内存泄漏  尽量用弱引用
 */
class NoMemoryOverflowHandler<T>(
    activity: T,
    private val listener: OnHandleMessageListener<T>
) : Handler() {
    private var mActivity: WeakReference<T>? = null

    init {
        mActivity = WeakReference(activity)
    }

    override fun handleMessage(msg: Message) {
        mActivity?.get()?.apply {
            listener.handleMessage(msg, this)
        }
    }
}
