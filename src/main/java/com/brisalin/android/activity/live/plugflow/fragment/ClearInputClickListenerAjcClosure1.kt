/*
 * Runs ClearInputClickListener.handleClick for NjiaAspectx. It reads the listener, view and join
 * point from state at indexes 0, 1 and 2, and returns null.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class ClearInputClickListenerAjcClosure1(args:Array<Any?>) : AroundClosure(args ) {
     override fun run(args: Array<Any?>?) : Any?{
        var args1 = this.state;
        ClearInputClickListener.handleClick(args1[0] as ClearInputClickListener,args1[1] as View?,args1[2] as JoinPoint)
        return  null
    }
}
