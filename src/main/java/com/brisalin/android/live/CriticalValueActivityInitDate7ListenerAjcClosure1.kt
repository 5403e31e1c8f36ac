/*
 * Carries the comment-count click arguments. run casts state entries 0 to 2 to listener, View and
 * JoinPoint, calls handleCommentsClick, ignores args and returns null.
 */
package com.brisalin.android.live

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CriticalValueActivityInitDate7ListenerAjcClosure1 : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    override fun run(args: Array<Any?>): Any? {
        val state = this.state
        CriticalValueActivityInitDate7Listener.handleCommentsClick(state[0] as CriticalValueActivityInitDate7Listener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
