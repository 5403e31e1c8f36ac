/*
 * Collapses the expanded content on click. onClick packs this listener, the view and a join point
 * into a CollapseContentClosure and hands it to the aspect's onClick advice, which reaches
 * collapseContent through the closure. collapseContent hides the open background, collapses the
 * text view and re-enables scrolling and refreshing on the host activity.
 */
package com.brisalin.android.live.fragment

import android.view.View
import com.brisalin.android.R.id as ViewId
import com.brisalin.android.live.FeedDetailActivity
import com.brisalin.android.view.CollapsedTextView
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class CollapseContentClickListener(private val fragment: FeedVideoDetailFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        NjiaAspectx.aspectOf().onClick(CollapseContentClosure(arrayOf(this, v, Factory.makeJP(clickPoint, this, this, v))).linkClosureAndJoinPoint(69648))
    }

    fun collapseContent(v: View, joinPoint: JoinPoint) {
        // Requires a non-null fragment view and a FeedDetailActivity host; a missing child view is
        // skipped by the safe calls.
        fragment.view!!.findViewById<View>(ViewId.viewOpenBg)?.visibility = View.GONE
        fragment.view!!.findViewById<CollapsedTextView>(ViewId.tvContent)?.expanded(false)
        (fragment.activity as FeedDetailActivity).setCanScroll(true)
        (fragment.activity as FeedDetailActivity).setCanRefresh(true)
    }
    companion object {
        private val clickPoint: JoinPoint.StaticPart = Factory("FeedVideoDetailFragment.kt", CollapseContentClickListener::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$initDate\$6", "android.view.View", "it", "", "void"), 375)
        }
    }

}
