/*
 * AroundClosure run through the click advice: it ignores args, takes the TopicClickListener, view
 * and join point from state slots 0 to 2, calls onTopicClick and returns null.
 */
package com.brisalin.android.live.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class TopicClosure(args: Array<Any>) : AroundClosure(args) {

    public override fun run(args: Array<Any>): Any? {
        val listener: TopicClickListener = state[0] as TopicClickListener
        val v: View = state[1] as View
        val joinPoint: JoinPoint = state[2] as JoinPoint
        listener.onTopicClick(v, joinPoint)
        return null
    }

}
