/*
 * Click listener that routes its body through NjiaAspectx as an AspectJ around closure. onClick
 * builds a join point from the shared static part, packs the listener, view and join point into a
 * closure, and passes it to the aspect. Running the closure calls showTopicList.
 */
package com.brisalin.android.activity.goods

import android.view.View
import com.brisalin.android.live.dialog.FeedTopicListDialog
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class RecommendGoodsActivityInitView6(private val activity: RecommendGoodsActivity) : View.OnClickListener {
    // Runs the click body through the NjiaAspectx around advice
    override fun onClick(v: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, v)
        val aspectx = NjiaAspectx.aspectOf()
        val args = arrayOf<Any?>(this, v, point)
        aspectx.onClick(RecommendGoodsActivityInitView6AjcClosure1(args).linkClosureAndJoinPoint(69648))
    }
    companion object {
        private var onClickStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs once when the companion is first used, so onClickStaticPart is set before onClick
         * builds its first join point.
         */
        init {
            initStaticPart()
        }

        private fun initStaticPart() {
            val factory = Factory(
                "RecommendGoodsActivity.kt",
                RecommendGoodsActivityInitView6::class.java
            )
            onClickStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11", "onClick",
                    "com.brisalin.android.activity.goods.RecommendGoodsActivity\$initView\$6",
                    "android.view.View", "it", "", "void"
                ), 208
            )
        }

        internal fun showTopicList(
            `recommendGoodsActivityInitView6`: RecommendGoodsActivityInitView6,
            view: View?,
            joinPointArg: JoinPoint
        ) {
            // Each click builds and shows a new topic list dialog. The activity serves as both
            // context and selection callback, so it must implement SelectCallback or the cast
            // throws ClassCastException.
            FeedTopicListDialog(
                `recommendGoodsActivityInitView6`.activity,
                `recommendGoodsActivityInitView6`.activity as FeedTopicListDialog.SelectCallback
            ).show()
        }
    }
}
