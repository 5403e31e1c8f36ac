/*
 * Replays a deferred share click: run takes the listener, view and join point from the state slots
 * and calls ShareClickListener.onShareClick.
 */
package com.brisalin.android.live.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class ShareClickListenerAjcClosure1(array: Array<kotlin.Any?>?) : AroundClosure(array) {
    override fun run(args: Array<kotlin.Any?>?): Any? {
        val listener: ShareClickListener = state?.get(0) as ShareClickListener
        val it: View? = state?.get(1) as View?
        val point: JoinPoint? = state?.get(2) as JoinPoint?
        ShareClickListener.onShareClick(listener, it, point)
        // Null goes back to the aspect because onShareClick returns nothing.
        return null
    }
}
