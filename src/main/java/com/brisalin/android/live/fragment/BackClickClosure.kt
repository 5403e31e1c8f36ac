/*
 * Lets the click advice go on to the back action. run ignores its args and reads the listener,
 * view and join point from the constructor array, in that slot order. It then calls
 * BackClickListener.onBackClick and returns null.
 */
package com.brisalin.android.live.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BackClickClosure constructor(args:Array<Any>):AroundClosure(args) {

    override fun run(args:Array<Any>): Any? {
         val state=this.state
         val target=state[0] as BackClickListener
         val it=state[1] as View
         val point=state[2] as JoinPoint
         BackClickListener.onBackClick(target, it, point)
         return null
    }
}
