/*
 * Handles the share button of LiveUserClientFragment. onClick packs the listener, view and a join
 * point into ShareClickListenerAjcClosure1 and gives it to NjiaAspectx, and the closure's run
 * calls handleClick. handleClick logs a click event, then starts sharing through the fragment. The
 * join point's static part is built once per class and reused by every click.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.dot.DotLog
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class ShareClickListener(val fragment:LiveUserClientFragment):View.OnClickListener{
    override fun onClick(it: View?) {
        // Routes the click through NjiaAspectx, which then runs handleClick
        val point = Factory.makeJP(clickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(ShareClickListenerAjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val clickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("LiveUserClientFragment.kt", ShareClickListener::class.java)
            // The signature names LiveUserClientFragment$initViewDate$8.onClick, with one View
            // parameter and a void return.
            clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick",
                    "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$initViewDate\$8",
                    "android.view.View", "it", "", "void"), 320)
        }

        @JvmStatic
        fun handleClick(listener: ShareClickListener, view: View?, point: JoinPoint) {
            val fragment = listener.fragment
            DotLog().setEventName("click_app_livetelecast_page")
                .add("status",if(fragment. isEnd) "直播已结束页面" else "直播中页面")
                .add("id", fragment.liveDetail?.id.toString())
                .add("operation", "分享按钮")
                .commit()
            fragment.toShare()
        }
    }
}
