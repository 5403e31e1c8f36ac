/*
 * Handles taps on the comment button. onClick builds a join point from tjp0 and passes a closure
 * holding this listener, the view and that point to NjiaAspectx's onClick advice. When the closure
 * runs, it calls showCommentInput, which logs the tap and opens the input dialog of the comments
 * view.
 */
package com.brisalin.android.live

import android.view.View

import com.brisalin.android.R
import com.brisalin.android.live.view.comments.CommentsView
import com.vellevan.base.aspectjx.NjiaAspectx

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/** 评论 */
internal class CriticalValueActivityInitDate10(private val activity: CriticalValueActivity) :
    View.OnClickListener {
    companion object {
        /**
         * Built once per class and reused for every click, it describes execution of onClick(View)
         * returning void.
         */
        private val tjp0: JoinPoint.StaticPart = Factory("CriticalValueActivity.kt", CriticalValueActivityInitDate10::class.java).let { factory ->
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.brisalin.android.live.CriticalValueActivity\$initDate\$10",
                    "android.view.View", "it", "", "void"), 545)
        }

        fun showCommentInput(listener: CriticalValueActivityInitDate10, view: View, point: JoinPoint) {
            listener.activity.dotLog("评论")
            // If the layout has no commentsView, the lookup yields null and no dialog opens, but
            // the tap is still logged.
            val commentsView: CommentsView? = listener.activity.findViewById(R.id.commentsView)
            commentsView?.showInputDialog()
        }
    }

    override fun onClick(v: View) {
        // 交给 NjiaAspectx 的点击切面处理
        val point = Factory.makeJP(tjp0, this@CriticalValueActivityInitDate10, this@CriticalValueActivityInitDate10, v)
        // The array order (listener, view, point) must match the indices the closure reads.
        NjiaAspectx.aspectOf().onClick(CriticalValueActivityInitDate10AjcClosure1(arrayOf<Any?>(this@CriticalValueActivityInitDate10, v, point)).linkClosureAndJoinPoint(69648))
    }
}
