/*
 * Bridges the aspect back to the click work: run reads the listener, view and join point from its
 * state array by position, calls openPopularityDrawer and returns null.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LiveUserClientFragmentInitViewDate15AjcClosure1(value: Array<Any?>) : AroundClosure(value) {
    override fun run(value: Array<Any?>): Any? {
        val state = this.state
        LiveUserClientFragmentInitViewDate15.openPopularityDrawer(state[0] as LiveUserClientFragmentInitViewDate15, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
