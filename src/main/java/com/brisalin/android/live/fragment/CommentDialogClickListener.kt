/*
 * Opens a LiveCommentDialog for the feed shown by FeedVideoDetailFragment, with each click routed
 * through the NjiaAspectx aspect. onClick builds a join point from the static part made in the
 * companion init, packs the listener, view and join point into a closure, and hands it to the
 * aspect, which runs showCommentDialog through that closure. The click body ignores blocked
 * clicks, sends logged-out users to LoginActivity, and otherwise stores a new dialog on the
 * fragment and shows it.
 */
package com.brisalin.android.live.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.live.dialog.LiveCommentDialog
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CommentDialogClickListener(private val fragment: FeedVideoDetailFragment) : View.OnClickListener {

    override fun onClick(it: View?) {
        // Hands the click to the aspect; the closure runs the click body
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(CommentDialogClickListenerAjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Set once by the companion init and read by makeJP on every click.
         */
        private var onClickStaticPart: JoinPoint.StaticPart? = null
        /**
         * Lives in the companion, so it reaches the fragment through the listener passed in by the
         * closure.
         */
        fun  showCommentDialog(listener: CommentDialogClickListener, it: View?, point: JoinPoint?) {
            // Stops here with no feedback when DoubleClickUtils.clickAble returns false.
            if (!DoubleClickUtils.clickAble()) return
            // Logged-out users get the login screen and no dialog; context!! throws if the
            // fragment is detached.
            if (!AccountUtil.getInstance().isLogin) {
                listener.fragment.context!!.startActivity(Intent(listener.fragment.context, LoginActivity::class.java))
                return
            }
            listener.fragment.dotLog("说点什么...")
            // No dialog opens while feedDetail or context is null, but a detail without author
            // info throws at the userId!! below.
            listener.fragment.feedDetail?.let {
                listener.fragment.context?.let { context ->
                    listener.fragment.dialog = LiveCommentDialog(context, it.id, true, object : LiveCommentDialog.NumOnChangeListener {
                        // Formats the new count into tvCommentsCount, using the fixed label when
                        // formatNumber gives null, and saves it to commentNum.
                        override fun change(num: Long) {
                            val tvCommentsCount = listener.fragment.view!!.findViewById<TextView?>(R.id.tvCommentsCount)
                            tvCommentsCount?.text = listener.fragment.formatNumber(num) ?: "评论"
                            listener.fragment.feedDetail?.commentNum = num
                        }
                    }, 2, listener.fragment.feedDetail?.authorInfo?.userId!!, listener.fragment.commentId, listener.fragment.activity as Activity?)
                    // Each click replaces fragment.dialog, so the fragment holds only the newest
                    // dialog.
                    listener.fragment.dialog?.show()
                }
            }
        }

        /**
         * Runs when the class is initialised, so the static part exists before any instance can
         * receive a click.
         */
        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            // The static part records an onClick execution on the fragment's initDate listener,
            // and this is the signature the aspect sees for each click.
            val factory = Factory("FeedVideoDetailFragment.kt", CommentDialogClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$initDate\$10", "android.view.View", "it", "", "void"), 440)
        }
    }
}
