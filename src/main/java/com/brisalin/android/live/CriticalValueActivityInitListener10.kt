/*
 * Opens the reward-rules web page when its entry is tapped. onClick wraps itself, the view and a
 * join point in a closure for NjiaAspectx's click advice. When that closure runs, openRewardRules
 * opens CustomWebViewActivity, titled with the text shown in the top view.
 */
package com.brisalin.android.live

import android.view.View
import android.widget.TextView

import com.brisalin.android.R
import com.brisalin.android.activity.webview.CustomWebViewActivity
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 打开奖励规则页面
 */
internal class CriticalValueActivityInitListener10(private val activity: CriticalValueActivity) :
    View.OnClickListener {
    companion object {
        private val tjp0: JoinPoint.StaticPart = Factory("CriticalValueActivity.kt", CriticalValueActivityInitListener10::class.java).let { factory ->
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.brisalin.android.live.CriticalValueActivity\$initListener\$10",
                    "android.view.View", "it", "", "void"), 1213)
        }

        fun openRewardRules(listener: CriticalValueActivityInitListener10, view: View, point: JoinPoint) {
            // Taps that clickAble() rejects return early and open no page.
            if (!DoubleClickUtils.clickAble()) {
                return
            }
            // The fallback title "奖励规则" is used only when the text is null. An empty TextView
            // gives an empty title, and if topView has no tvRewardRulesText, the call on the
            // lookup's result throws.
            CustomWebViewActivity.startActivity(listener.activity, listener.activity.topView.findViewById<TextView>(R.id.tvRewardRulesText).text?.toString()
                    ?: "奖励规则", "https://m.rewards.example/fms/100093/805c3d4e/index.html", false)
        }
    }

    override fun onClick(v: View) {
        // 交给 NjiaAspectx 的点击切面处理
        val point = Factory.makeJP(tjp0, this@CriticalValueActivityInitListener10, this@CriticalValueActivityInitListener10, v)
        NjiaAspectx.aspectOf().onClick(CriticalValueActivityInitListener10AjcClosure1(arrayOf<Any?>(this@CriticalValueActivityInitListener10, v, point)).linkClosureAndJoinPoint(69648))
    }
}
