/*
 * An around-closure that unpacks the listener, view and join point from state slots 0, 1 and 2 and
 * calls openGoodsDetail with them. It always returns null.
 */
package com.brisalin.android.live.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class GoodsClickClosure(args: Array<Any>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val `this` = this.state[0] as GoodsClickListener
        val `it` = this.state[1] as View
        val thisJoinPoint = this.state[2] as JoinPoint
        `this`.openGoodsDetail(`it`, thisJoinPoint)
        return null
    }
}
