/*
 * Toggles the content text between expanded and collapsed on click. onClick goes through the
 * aspect's onClick advice via a ToggleContentClosure, which calls toggleContentExpanded. That
 * method acts only when the text view reports it can collapse. It sets the open background and the
 * activity's scroll and refresh flags from the current state, then flips that state.
 */
package com.brisalin.android.live.fragment

import android.view.View
import com.brisalin.android.R.id as ViewId
import com.brisalin.android.live.FeedDetailActivity
import com.brisalin.android.view.CollapsedTextView
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class ToggleContentClickListener(private val fragment: FeedVideoDetailFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        NjiaAspectx.aspectOf().onClick(ToggleContentClosure(arrayOf(this, v, Factory.makeJP(clickPoint, this, this, v))).linkClosureAndJoinPoint(69648))
    }

    fun toggleContentExpanded(v: View, joinPoint: JoinPoint) {
        // These lookups of tvContent have no safe call, so the view must exist here.
        if (fragment.view!!.findViewById<CollapsedTextView>(ViewId.tvContent).canCollapsed()) {
            // Branches on the state before the flip. When expanded, it is about to collapse, so
            // the background hides and scrolling and refresh come back. When collapsed, it is
            // about to expand, so both stay off while the text is open.
            if (fragment.view!!.findViewById<CollapsedTextView>(ViewId.tvContent).mIsExpanded){
                fragment.view!!.findViewById<View>(ViewId.viewOpenBg)?.visibility = View.GONE
                (fragment.activity as FeedDetailActivity).setCanScroll(true)
                (fragment.activity as FeedDetailActivity).setCanRefresh(true)
            }else{
                fragment.view!!.findViewById<View>(ViewId.viewOpenBg)?.visibility = View.VISIBLE
                (fragment.activity as FeedDetailActivity).setCanScroll(false)
                (fragment.activity as FeedDetailActivity).setCanRefresh(false)
            }
            // Reads mIsExpanded again after the branch and passes its negation, so false leads to
            // expanded(true).
            fragment.view!!.findViewById<CollapsedTextView>(ViewId.tvContent)?.expanded(!fragment.view!!.findViewById<CollapsedTextView>(ViewId.tvContent).mIsExpanded)
        }
    }
    companion object {
        private val clickPoint: JoinPoint.StaticPart = Factory("FeedVideoDetailFragment.kt", ToggleContentClickListener::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$initDate\$7", "android.view.View", "it", "", "void"), 381)
        }
    }


}
