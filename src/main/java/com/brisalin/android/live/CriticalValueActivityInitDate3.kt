/*
 * Handles taps on the product category entry. It uses the same aspect path as the other listeners:
 * onClick wraps itself, the view and a join point in a closure for NjiaAspectx. When that closure
 * runs, openTopicCategory logs the tap and opens LiveTopicActivity for the feed's first topic.
 */
package com.brisalin.android.live

import android.view.View

import com.vellevan.base.aspectjx.NjiaAspectx

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/** 商品品类 */
internal class CriticalValueActivityInitDate3(private val activity: CriticalValueActivity) : View.OnClickListener {
    companion object {
        private val tjp0: JoinPoint.StaticPart = Factory("CriticalValueActivity.kt", CriticalValueActivityInitDate3::class.java).let { factory ->
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.brisalin.android.live.CriticalValueActivity\$initDate\$3",
                    "android.view.View", "it", "", "void"), 431)
        }

        fun openTopicCategory(listener: CriticalValueActivityInitDate3, view: View, point: JoinPoint) {
            listener.activity.dotLog("商品品类")
            // A null feedDetail or topics list passes a null id, while an empty topics list makes
            // get(0) throw IndexOutOfBoundsException.
            LiveTopicActivity.toActivity(listener.activity, listener.activity.feedDetail?.topics?.get(0)?.id)
        }
    }

    override fun onClick(v: View) {
        // 交给 NjiaAspectx 的点击切面处理
        val point = Factory.makeJP(tjp0, this@CriticalValueActivityInitDate3, this@CriticalValueActivityInitDate3, v)
        NjiaAspectx.aspectOf().onClick(CriticalValueActivityInitDate3AjcClosure1(arrayOf<Any?>(this@CriticalValueActivityInitDate3, v, point)).linkClosureAndJoinPoint(69648))
    }
}
