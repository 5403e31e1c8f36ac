/*
 * Click listener that hands its body to NjiaAspectx as an AspectJ around closure instead of
 * running it directly. onClick packs the listener, the clicked view and a join point into the
 * closure, and the closure's run calls compressVideoOnClick. That method starts video compression
 * on the owning activity when the click is allowed.
 */
package com.brisalin.android.activity.goods

import android.view.View
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class RecommendGoodsActivityInitView7(private val activity: RecommendGoodsActivity) : View.OnClickListener {
    // Runs the click body through the NjiaAspectx around advice
    override fun onClick(v: View?) {
        // The join point records this listener as both this and target, with the clicked view as
        // its argument, against the static part built in the companion.
        val point = Factory.makeJP(onClickStaticPart, this, this, v)
        val aspectx = NjiaAspectx.aspectOf()
        // The closure reads these three values back by position, so their order must match its
        // casts.
        val args = arrayOf<Any?>(this, v, point)
        aspectx.onClick(RecommendGoodsActivityInitView7AjcClosure1(args).linkClosureAndJoinPoint(69648))
    }
    companion object {
        private var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticPart()
        }

        private fun initStaticPart() {
            val factory = Factory(
                "RecommendGoodsActivity.kt",
                RecommendGoodsActivityInitView7::class.java
            )
            onClickStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11", "onClick",
                    "com.brisalin.android.activity.goods.RecommendGoodsActivity\$initView\$7",
                    "android.view.View", "it", "", "void"
                ), 211
            )
        }

        internal fun compressVideoOnClick(
            `recommendGoodsActivityInitView7`: RecommendGoodsActivityInitView7,
            view: View?,
            joinPointArg: JoinPoint
        ) {
            // Ignores the click when DoubleClickUtils.clickAble returns false.
            if (DoubleClickUtils.clickAble()) {
                // Acts only when the activity's androidCompress is non-null, and then passes that
                // value to compressVideo.
                `recommendGoodsActivityInitView7`.activity.androidCompress?.let { it1 ->
                    if (`recommendGoodsActivityInitView7`.activity.androidCompress == null) {
                        `recommendGoodsActivityInitView7`.activity.compressVideo(2000000)
                    } else {
                        `recommendGoodsActivityInitView7`.activity.compressVideo(it1)
                    }
                }
            }
        }
    }
}
