/*
 * Handles taps on the comments row of FeedPicDetailFragment. onClick wraps the click in a join
 * point and a CommentsClickClosure for the NjiaAspectx advice. onCommentsClick is the action
 * behind it and reaches the fragment through the installer that attached this listener. After a
 * debounce check it logs the tap, then either scrolls the comment list or opens the comment input,
 * depending on the list's scroll state.
 */
package com.brisalin.android.live.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisalin.android.R
import com.brisalin.android.live.view.comments.CommentsView
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class CommentsClickListener internal constructor (private val binder: CommentsClickInstaller) : View.OnClickListener {



    //评论列表
    override fun onClick(it: View) {
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(CommentsClickClosure(arrayOf<Any>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FeedPicDetailFragment.kt", CommentsClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initTopView\$4\$1", "android.view.View", "it", "",
                            "void"), 208)
        }

        @JvmStatic
        internal fun onCommentsClick(listener: CommentsClickListener, view: View, point: JoinPoint) {
            if (!DoubleClickUtils.clickAble()) return
            val fragment = listener.binder.fragment
            fragment.dotLog("查看评论")
            val feedDetail = fragment.feedDetail
            // Nothing happens while the feed detail has not loaded, or when the fragment is
            // detached and its context is null.
            if (feedDetail != null) {
                feedDetail.id
                if (fragment.context != null) {
                    val recycleView = fragment.view!!.findViewById<CommentsView>(R.id.comments_view).comRecycler
                    // canScrollVertically(1) asks whether the list can still move down. If it
                    // cannot, or the CommentsView has no recycler, the input opens at once.
                    // Example: getDistancePosition() returning 0 scrolls item 1 to the top with
                    // offset 0.
                    if (recycleView != null && recycleView.canScrollVertically(1)) {
                        // Scroll to the comment list first; open the input once it is already in view
                        if (fragment.getDistancePosition() < 1) {
                            (recycleView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
                        } else {
                            // Reached when getDistancePosition() returns 1 or more while the list
                            // can still scroll down.
                            fragment.view!!.findViewById<CommentsView>(R.id.comments_view)?.showInputDialog()
                        }
                    } else {
                        fragment.view!!.findViewById<CommentsView>(R.id.comments_view)?.showInputDialog()
                    }
                }
            }
        }
    }

}
