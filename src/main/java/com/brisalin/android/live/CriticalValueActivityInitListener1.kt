/*
 * Handles taps on the back button. onClick builds a join point and hands NjiaAspectx a closure
 * that holds this listener, the view and the point. When that closure runs, handleBackClick logs
 * the tap and calls the activity's back().
 */
package com.brisalin.android.live

import android.view.View

import com.vellevan.base.aspectjx.NjiaAspectx

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CriticalValueActivityInitListener1(private val activity: CriticalValueActivity) : View.OnClickListener {
    companion object {
        private val tjp0: JoinPoint.StaticPart = Factory("CriticalValueActivity.kt", CriticalValueActivityInitListener1::class.java).let { factory ->
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.brisalin.android.live.CriticalValueActivity\$initListener\$1",
                    "android.view.View", "it", "", "void"), 1090)
        }

        fun handleBackClick(listener: CriticalValueActivityInitListener1, view: View, point: JoinPoint) {
            // dotLog runs before back(), so the tap is recorded before the activity navigates
            // away.
            listener.activity.dotLog("返回")
            listener.activity.back()
        }
    }

    override fun onClick(v: View) {
        // 交给 NjiaAspectx 的点击切面处理
        val point = Factory.makeJP(tjp0, this@CriticalValueActivityInitListener1, this@CriticalValueActivityInitListener1, v)
        // The argument order must match the indices read in
        // CriticalValueActivityInitListener1AjcClosure1.
        NjiaAspectx.aspectOf().onClick(CriticalValueActivityInitListener1AjcClosure1(arrayOf<Any?>(this@CriticalValueActivityInitListener1, v, point)).linkClosureAndJoinPoint(69648))
    }
}
