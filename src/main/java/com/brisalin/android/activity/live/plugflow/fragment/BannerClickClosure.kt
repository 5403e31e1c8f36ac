/*
 * AroundClosure whose run unpacks its state in the order BannerClickListener builds it (listener,
 * view, join point), passes it to BannerClickListener.openBanner and returns null.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class BannerClickClosure(args: Array<Any?>) : AroundClosure(args) {
    override fun run(points: Array<Any?>): Any? {
        BannerClickListener.openBanner(this.state[0] as BannerClickListener, this.state[1] as View, this.state[2] as JoinPoint)
        return null
    }
}
