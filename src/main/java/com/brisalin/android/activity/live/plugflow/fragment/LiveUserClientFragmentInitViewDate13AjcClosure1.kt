package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Closure that holds [listener, view, join point] in state and calls showMoreDialog when the
 * aspect proceeds.
 */
class LiveUserClientFragmentInitViewDate13AjcClosure1(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
        val state = this.state
        LiveUserClientFragmentInitViewDate13.showMoreDialog(state[0] as LiveUserClientFragmentInitViewDate13, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
