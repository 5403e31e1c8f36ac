package com.brisalin.android.live.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around-closure for the collapse click; state is listener, view, join point, as built in
 * CollapseContentClickListener.onClick.
 */
internal class CollapseContentClosure(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        (state[0] as CollapseContentClickListener).collapseContent(state[1] as View, state[2] as JoinPoint)
        return null
    }
}
