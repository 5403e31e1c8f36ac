/*
 * Handles taps on the comment-count row and reaches the activity through its holder. onClick sends
 * a closure through NjiaAspectx. handleCommentsClick then either scrolls the comment list or opens
 * the comment input. Nothing happens when clickAble() refuses the tap or feedDetail is null.
 */
package com.brisalin.android.live

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.brisalin.android.R
import com.brisalin.android.live.view.comments.CommentsView
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CriticalValueActivityInitDate7Listener(private val holder: CriticalValueActivityInitDate7) : View.OnClickListener {
    companion object {
        private val tjp0: JoinPoint.StaticPart = Factory("CriticalValueActivity.kt", CriticalValueActivityInitDate7Listener::class.java).let { factory ->
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.brisalin.android.live.CriticalValueActivity\$initDate\$7\$1",
                    "android.view.View", "it", "", "void"), 491)
        }

        fun handleCommentsClick(listener: CriticalValueActivityInitDate7Listener, view: View, point: JoinPoint) {
            // When clickAble() reports false, the method returns before the tap is logged.
            if (!DoubleClickUtils.clickAble()) {
                return
            }
            listener.holder.activity.dotLog("评论")
            // With a null feedDetail the whole block is skipped, so neither the scroll nor the
            // dialog happens.
            listener.holder.activity.feedDetail?.run {
                id
                val recycleView = listener.holder.activity.findViewById<CommentsView>(R.id.commentsView).getRecycleView()
                // canScrollVertically(1) is true while more content lies below, and a null
                // recycler view falls through to the dialog branch.
                if (recycleView != null && recycleView.canScrollVertically(1)) {
                    // For example, a distance of 0 scrolls so that item 1 sits at the top with
                    // offset 0, and a distance of 1 or more opens the input dialog instead. The
                    // cast throws if the list uses another layout manager.
                    if (listener.holder.activity.getDistancePosition() < 1) {
                        (recycleView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
                    } else {
                        listener.holder.activity.findViewById<CommentsView>(R.id.commentsView)?.showInputDialog()
                    }
                } else {
                    listener.holder.activity.findViewById<CommentsView>(R.id.commentsView)?.showInputDialog()
                }
            }
        }
    }

    override fun onClick(v: View) {
        // 交给 NjiaAspectx 的点击切面处理
        val point = Factory.makeJP(tjp0, this@CriticalValueActivityInitDate7Listener, this@CriticalValueActivityInitDate7Listener, v)
        NjiaAspectx.aspectOf().onClick(CriticalValueActivityInitDate7ListenerAjcClosure1(arrayOf<Any?>(this@CriticalValueActivityInitDate7Listener, v, point)).linkClosureAndJoinPoint(69648))
    }
}
