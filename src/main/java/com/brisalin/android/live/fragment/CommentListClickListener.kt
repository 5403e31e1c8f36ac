/*
 * Opens a LiveCommentDialog listing the feed's comments, passing every click through the
 * NjiaAspectx aspect. onClick makes a join point from the static part built in the companion init
 * and hands a closure holding the listener, view and join point to the aspect, which calls
 * showCommentList. Unlike the dialog click listener, there is no login check here; the dialog gets
 * false where that one passes true.
 */
package com.brisalin.android.live.fragment

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.live.dialog.LiveCommentDialog
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CommentListClickListener(private val fragment: FeedVideoDetailFragment) : View.OnClickListener {

    override fun onClick(it: View?) {
        // Hands the click to the aspect; the closure runs the click body
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(CommentListClickListenerAjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Filled once in the companion init; onClick passes it to makeJP each time.
         */
        private var onClickStaticPart: JoinPoint.StaticPart? = null
        fun showCommentList(listener: CommentListClickListener, it: View?, point: JoinPoint?) {
            // Clicks that DoubleClickUtils.clickAble rejects do nothing.
            if (!DoubleClickUtils.clickAble()) return
            listener.fragment.dotLog("查看评论")
            // Null feedDetail or context skips the dialog; a missing author userId throws at the
            // !! below.
            listener.fragment.feedDetail?.let {
                listener.fragment.context?.let { context ->
                    listener.fragment.dialog = LiveCommentDialog(context, it.id, false, object : LiveCommentDialog.NumOnChangeListener {
                        // Writes the formatted count, or the fixed label, into tvCommentsCount and
                        // saves it on feedDetail.
                        override fun change(num: Long) {
                            val tvCommentsCount = listener.fragment.view!!.findViewById<TextView?>(R.id.tvCommentsCount)
                            tvCommentsCount?.text = listener.fragment.formatNumber(num) ?: "评论"
                            listener.fragment.feedDetail?.commentNum = num
                        }
                    }, 2, listener.fragment.feedDetail?.authorInfo?.userId!!, listener.fragment.commentId, listener.fragment.activity as Activity?)
                    // The new dialog replaces any earlier one held by the fragment.
                    listener.fragment.dialog?.show()
                }
            }
        }

        /**
         * Runs at class initialisation, before any click reaches onClick.
         */
        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("FeedVideoDetailFragment.kt", CommentListClickListener::class.java)
            // The signature names the fragment's initDate listener, so the aspect treats this
            // click as that method's execution.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$initDate\$11", "android.view.View", "it", "", "void"), 469)
        }
    }
}
