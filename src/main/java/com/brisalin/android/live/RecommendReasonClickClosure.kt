/*
 * Runs openRecommendReasonEditor with the stored listener, view and join point on proceed; the
 * view slot must be non-null because it is cast to View.
 */
package com.brisalin.android.live

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class RecommendReasonClickClosure(args: Array<Any>) : AroundClosure(args) {
    public override fun run(args: Array<Any>): Any? {
        var state = state
        RecommendReasonClickListener.openRecommendReasonEditor(state[0] as RecommendReasonClickListener, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
