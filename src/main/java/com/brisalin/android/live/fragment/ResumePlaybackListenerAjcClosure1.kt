/*
 * Replays a deferred resume-playback click: run reads the listener, view and join point from the
 * closure state and calls ResumePlaybackListener.resumePlayback.
 */
package com.brisalin.android.live.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class ResumePlaybackListenerAjcClosure1(array: Array<kotlin.Any?>?) : AroundClosure(array) {
    override fun run(args: Array<kotlin.Any?>?): Any? {
        val listener: ResumePlaybackListener = state?.get(0) as ResumePlaybackListener
        val it: View? = state?.get(1) as View?
        val point: JoinPoint? = state?.get(2) as JoinPoint?
        ResumePlaybackListener.resumePlayback(listener, it, point)
        // The click handler has no result, so the aspect gets null.
        return null
    }
}
