/*
 * Handles taps on the picture-detail comment prompt. onClick builds a join point from a static
 * part prepared once per class, packs the listener, view and join point into a
 * CommentInputClickClosure, and hands it to the NjiaAspectx click advice. When the closure runs,
 * it calls back into showCommentInput. That method sends logged-out users to LoginActivity, and
 * otherwise logs an event and opens the CommentsView input dialog.
 */
package com.brisalin.android.live.fragment

import android.content.Intent
import android.view.View
import com.brisalin.android.R
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.live.view.comments.CommentsView
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class CommentInputClickListener(private val fragment: FeedPicDetailFragment) : View.OnClickListener {

    // Routes the click through the NjiaAspectx click advice
    override fun onClick(it: View) {
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        // The array order this, view, join point must match the indices that
        // CommentInputClickClosure.run casts, or run fails with a ClassCastException.
        NjiaAspectx.aspectOf().onClick(CommentInputClickClosure(arrayOf(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    fun showCommentInput(it: View, thisJoinPoint: JoinPoint) {
        // When clickAble() is false the tap is dropped entirely: there is no login redirect and no
        // dialog.
        if (!DoubleClickUtils.clickAble()) {
            return
        }
        if (!AccountUtil.getInstance().isLogin) {
            // context!! requires the fragment to be attached when the closure runs.
            fragment.context!!.startActivity(Intent(fragment.context, LoginActivity::class.java))
        } else {
            fragment.dotLog("说点什么...")
            // view!! requires a created fragment view; if comments_view is missing, the ?. skips
            // the dialog.
            fragment.view!!.findViewById<CommentsView>(R.id.comments_view)?.showInputDialog()
        }
    }

    companion object {
        /**
         * Built once in the companion init. Each onClick combines it with the live listener and
         * view through Factory.makeJP.
         */
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("FeedPicDetailFragment.kt", CommentInputClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.live.fragment.FeedPicDetailFragment\$initTopView\$3", "android.view.View", "it", "",
                            "void"), 196)
        }
    }

}
