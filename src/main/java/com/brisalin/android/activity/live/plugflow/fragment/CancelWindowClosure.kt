/*
 * AroundClosure that calls cancelWindowAndPauseVideo on the CancelWindowClickListener in state
 * slot 0 with the View in slot 1, then returns null.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CancelWindowClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(points: Array<Any?>): Any? {
        (this.state[0] as CancelWindowClickListener).cancelWindowAndPauseVideo(this.state[1] as View)
        return null
    }
}
