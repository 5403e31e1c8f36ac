/*
 * AroundClosure run through the click advice: it ignores args, takes listener, view and join point
 * from state indices 0, 1 and 2, calls toggleContentExpanded and returns null.
 */
package com.brisalin.android.live.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class ToggleContentClosure(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val listener: ToggleContentClickListener = state[0] as ToggleContentClickListener
        val v: View = state[1] as View
        val joinPoint: JoinPoint = state[2] as JoinPoint
        listener.toggleContentExpanded(v, joinPoint)
        return null
    }
}
