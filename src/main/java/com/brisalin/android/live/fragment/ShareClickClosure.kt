/*
 * Carries a share click to its action. run ignores its args, reads the listener, view and join
 * point from the constructor array in that order, and calls ShareClickListener.onShareClick.
 */
package com.brisalin.android.live.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ShareClickClosure constructor(args:Array<Any>):AroundClosure(args) {

    override fun run(args:Array<Any>): Any? {
         val state=this.state
         val target=state[0] as ShareClickListener
         val it=state[1] as View
         val point=state[2] as JoinPoint
         ShareClickListener.onShareClick(target, it, point)
         return null
    }
}
