/*
 * Carries a like click to its action. run ignores its args, takes the listener, view and join
 * point from the constructor array in that order, and calls LikeClickListener.onLikeClick.
 */
package com.brisalin.android.live.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class LikeClickClosure constructor(args:Array<Any>):AroundClosure(args) {

    override fun run(args:Array<Any>): Any? {
         val state=this.state
         val target=state[0] as LikeClickListener
         val it=state[1] as View
         val point=state[2] as JoinPoint
         LikeClickListener.onLikeClick(target, it, point)
         return null
    }
}
