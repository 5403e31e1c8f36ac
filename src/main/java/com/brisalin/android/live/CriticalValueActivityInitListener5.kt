/*
 * Click listener that hands each click to NjiaAspectx's onClick advice inside a closure holding
 * this listener, the view and a join point. handleClick runs the link action through a new
 * GoodsDetailClickListener on the stored activity.
 */
package com.brisalin.android.live

import android.view.View
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Click on the bottom link button (tvToLink); handleClick, reached through the NjiaAspectx
 * around-advice, runs the goods-detail link action.
 */
internal class CriticalValueActivityInitListener5(val activity: CriticalValueActivity) : View.OnClickListener {

    companion object {
        /**
         * Built once per class and describing this onClick, for the join point each click creates.
         */
        private val joinPoint: JoinPoint.StaticPart = Factory("CriticalValueActivity.kt", CriticalValueActivityInitListener5::class.java).let { factory ->
            factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick",
                "com.brisalin.android.live.CriticalValueActivity\$initListener\$5", "android.view.View", "it", "", "void"), 1100)
        }

        fun handleClick(`$self`: CriticalValueActivityInitListener5, view: View?, thisJoinPoint: JoinPoint) {
            GoodsDetailClickListener(`$self`.activity).onClick(view)
        }
    }

    override fun onClick(view: View?) {
        val thisJoinPoint = Factory.makeJP(joinPoint, this, this, view)
        NjiaAspectx.aspectOf().onClick(CriticalValueActivityInitListener5AjcClosure1(arrayOf<Any?>(this, view, thisJoinPoint)).linkClosureAndJoinPoint(69648))
    }
}
