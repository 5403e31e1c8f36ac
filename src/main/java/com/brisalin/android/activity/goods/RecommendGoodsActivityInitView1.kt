/*
 * Click listener that does not run its body directly but hands it to NjiaAspectx as an AspectJ
 * around closure. onClick packs the listener, the clicked view and a join point into a closure
 * whose run calls launchSearchPublish. The static part, built once in the companion, describes the
 * intercepted method for each join point.
 */
package com.brisalin.android.activity.goods

import android.view.View
import com.brisalin.android.activity.search.SearchPublishActivity
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class RecommendGoodsActivityInitView1(private val activity: RecommendGoodsActivity) : View.OnClickListener {
    // Runs the click body through the NjiaAspectx around advice
    override fun onClick(v: View?) {
        // The listener is passed as both this and target, with the clicked view as the only
        // argument.
        val point = Factory.makeJP(onClickStaticPart, this, this, v)
        val aspectx = NjiaAspectx.aspectOf()
        // This order fixes the indexes the closure casts from state, so the two must change
        // together.
        val args = arrayOf<Any?>(this, v, point)
        aspectx.onClick(RecommendGoodsActivityInitView1AjcClosure1(args).linkClosureAndJoinPoint(69648))
    }
    companion object {
        private var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticPart()
        }

        private fun initStaticPart() {
            val factory = Factory(
                "RecommendGoodsActivity.kt",
                RecommendGoodsActivityInitView1::class.java
            )
            onClickStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11", "onClick",
                    "com.brisalin.android.activity.goods.RecommendGoodsActivity\$initView\$1",
                    "android.view.View", "it", "", "void"
                ), 149
            )
        }

        internal fun launchSearchPublish(
            `recommendGoodsActivityInitView1`: RecommendGoodsActivityInitView1,
            view: View?,
            joinPointArg: JoinPoint
        ) {
            // Opens the search-publish screen from the owning activity; the view and join point
            // arguments go unused.
            SearchPublishActivity.startSearchPublish(`recommendGoodsActivityInitView1`.activity, 1)
        }
    }
}
