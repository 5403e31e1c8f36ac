/*
 * Click listener for the fragment's play button that wraps each click in a join point and closure
 * state for NjiaAspectx's onClick advice. resumePlayback then passes the view to a new
 * FeedVideoDetailFragmentInitDate15 built for the fragment.
 */
package com.brisalin.android.live.fragment

import android.view.View
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Play button on the paused video (ivPlay): resumes playback through the NjiaAspectx click aspect.
 */
internal class ResumePlaybackListener(private val fragment: FeedVideoDetailFragment) : View.OnClickListener {

    override fun onClick(it: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(ResumePlaybackListenerAjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart = Factory("FeedVideoDetailFragment.kt", ResumePlaybackListener::class.java).let {
            it.makeSJP("method-execution", it.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$setVideoData\$1", "android.view.View", "it", "", "void"), 302)
        }

        fun resumePlayback(listener: ResumePlaybackListener, it: View?, point: JoinPoint?) {
            // A null view returns early, so the wrapped listener is never called with null; the
            // join point goes unused.
            FeedVideoDetailFragmentInitDate15(listener.fragment).onClick(it ?: return)
        }
    }
}
