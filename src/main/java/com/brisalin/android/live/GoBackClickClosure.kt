/*
 * Closure the aspect runs on proceed: it casts the stored listener, view and join point back,
 * calls GoBackClickListener.goBack and returns null.
 */
package com.brisalin.android.live

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GoBackClickClosure(args: Array<Any?>) : AroundClosure(args) {
    public override fun run(args: Array<Any>): Any? {
        var state = state
        GoBackClickListener.goBack(state[0] as GoBackClickListener, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
