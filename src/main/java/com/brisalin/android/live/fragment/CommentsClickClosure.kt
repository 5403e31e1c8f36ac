/*
 * An around-closure that casts state slots 0 to 2 to the listener, the view and the join point,
 * and passes all three to CommentsClickListener.onCommentsClick. It ignores run's args and returns
 * null.
 */
package com.brisalin.android.live.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CommentsClickClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val `this` = this.state[0] as CommentsClickListener
        val `it` = this.state[1] as View
        val thisJoinPoint = this.state[2] as JoinPoint
        CommentsClickListener.onCommentsClick(`this`, `it`, thisJoinPoint)
        return null
    }
}
