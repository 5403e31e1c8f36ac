/*
 * Back-button click listener that hands its body to NjiaAspectx as an AspectJ around closure.
 * onClick packs the listener, the view and a join point into the closure, and the closure's run
 * calls goBack.
 */
package com.brisalin.android.activity.goods

import android.view.View
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class RecommendGoodsActivityInitView8(private val activity: RecommendGoodsActivity) : View.OnClickListener {
    // Runs the click body through the NjiaAspectx around advice
    override fun onClick(v: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, v)
        val aspectx = NjiaAspectx.aspectOf()
        // Index order here must match the casts in the closure's run.
        val args = arrayOf<Any?>(this, v, point)
        aspectx.onClick(RecommendGoodsActivityInitView8AjcClosure1(args).linkClosureAndJoinPoint(69648))
    }
    companion object {
        private var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticPart()
        }

        private fun initStaticPart() {
            val factory = Factory("RecommendGoodsActivity.kt", RecommendGoodsActivityInitView8::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.brisalin.android.activity.goods.RecommendGoodsActivity\$initView\$8", "android.view.View", "it", "", "void"), 224)
        }

        internal fun goBack(
            `recommendGoodsActivityInitView8`: RecommendGoodsActivityInitView8,
            view: View?,
            joinPointArg: JoinPoint
        ) {
            // Delegates to the activity's back; the view and join point arguments go unused.
            `recommendGoodsActivityInitView8`.activity.back()
        }
    }
}
