/*
 * Wraps another OnClickListener: onClick builds a join point and closure state (this listener, the
 * view, the join point) for NjiaAspectx's onClick advice, and handleClick passes the view on to
 * the wrapped listener.
 */
package com.brisalin.android.live.fragment

import android.view.View
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Runs a click through the NjiaAspectx click aspect before handing it to [click].
 */
class HandleClickListener(private val click: View.OnClickListener) : View.OnClickListener {

    override fun onClick(v: View) {
        val point = Factory.makeJP(onClickStaticPart, this, this, v)
        NjiaAspectx.aspectOf().onClick(HandleClickClosure(arrayOf(this, v, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart = Factory("HandleClickListener.kt", HandleClickListener::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("1", "onClick", "com.brisalin.android.live.fragment.HandleClickListener", "android.view.View", "v", "", "void"), 13)
        }

        @JvmStatic
        fun handleClick(listener: HandleClickListener, v: View, point: JoinPoint) {
            // The join point goes unused here; only the view reaches the wrapped listener.
            listener.click.onClick(v)
        }
    }
}
