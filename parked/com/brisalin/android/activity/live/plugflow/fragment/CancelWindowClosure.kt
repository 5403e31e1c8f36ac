package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CancelWindowClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(points: Array<Any?>): Any? {
        // The state holds the listener, view and join point in that order, and the casts depend on
        // it.
        ShowWindowByView1.cancelWindowAndPauseVideo(this.state[0] as ShowWindowByView1, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
