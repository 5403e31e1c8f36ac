/*
 * Handles the comment action in the picture-detail operation bar. onClick wraps the tap in a join
 * point built from a static part prepared once per class. It passes the listener, view and join
 * point, in that order, through OperationCommentClickClosure to the NjiaAspectx click advice. When
 * run, the closure calls logCommentAndShowInput, which records the 评论 operation and opens the
 * CommentsView input dialog.
 */
package com.brisalin.android.live.fragment

import android.view.View
import com.brisalin.android.R
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.view.comments.CommentsView
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class OperationCommentClickListener(private val fragment: FeedPicDetailFragment) : View.OnClickListener {

    // Routes the click through the NjiaAspectx click advice
    override fun onClick(it: View) {
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        // The array order must match the slots that OperationCommentClickClosure.run reads.
        NjiaAspectx.aspectOf().onClick(OperationCommentClickClosure(arrayOf(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    fun logCommentAndShowInput(it: View, thisJoinPoint: JoinPoint) {
        // The !! operators require feedDetail, its id and the author's userId to be non-null;
        // otherwise this throws before the dialog opens.
        DotLog().setEventName("click_app_findwonderful_findchannel_imagetextdetails_opeartion").add("opeartion", "评论")
                .add("id", fragment.feedDetail?.id!!.toString())
                .add("user_id", fragment.feedDetail?.authorInfo?.userId!!.toString())
                .commit()
        // view!! needs the fragment's view to exist; a missing comments_view simply skips the
        // dialog.
        fragment.view!!.findViewById<CommentsView>(R.id.comments_view)?.showInputDialog()
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FeedPicDetailFragment.kt", OperationCommentClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initTopView\$10", "android.view.View", "it", "",
                            "void"), 288)
        }
    }

}
