/*
 * An AspectJ around-closure that reads the listener, the clicked view and the join point from
 * state slots 0 to 2, in that order, and calls showCommentInput with them. It ignores the args
 * passed to run and always returns null.
 */
package com.brisalin.android.live.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class CommentInputClickClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val `this` = this.state[0] as CommentInputClickListener
        val `it` = this.state[1] as View
        val thisJoinPoint = this.state[2] as JoinPoint
        `this`.showCommentInput(`it`, thisJoinPoint)
        return null
    }
}
