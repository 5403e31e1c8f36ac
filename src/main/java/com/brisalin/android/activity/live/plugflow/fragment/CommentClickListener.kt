/*
 * Opens comment input in LiveUserClientFragment. onClick passes the listener, view and join point
 * through CommentClickListenerAjcClosure1 to NjiaAspectx, and the closure's run calls handleClick.
 * handleClick logs the click, then stops on a rapid repeat click or a missing liveDetail.
 * Otherwise it asks the activity to check login with CommentLoginCallback, which opens the
 * keyboard on etInput.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.checkLogin
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class CommentClickListener(val fragment:LiveUserClientFragment):View.OnClickListener{
    override fun onClick(it: View?) {
        // Routes the click through NjiaAspectx, which then runs handleClick
        val point = Factory.makeJP(clickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(CommentClickListenerAjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val clickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("LiveUserClientFragment.kt", CommentClickListener::class.java)
            clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick",
                    "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$initViewDate\$4",
                    "android.view.View", "it", "", "void"), 282)
        }

        @JvmStatic
        fun handleClick(listener: CommentClickListener, view: View?, point: JoinPoint) {
            val fragment = listener.fragment
            // The event is committed before the guards below, so repeated clicks and clicks made
            // before liveDetail arrives are still logged.
            DotLog().setEventName("click_app_livetelecast_page")
                .add("status",if(fragment.isEnd) "直播已结束页面" else "直播中页面")
                .add("id", fragment.liveId.toString())
                .add("operation", "评论入口")
                .commit()
            if(!DoubleClickUtils.clickAble())return
            if (fragment.liveDetail==null) return
            // Nothing happens if the fragment has no activity.
            fragment.activity?.checkLogin(CommentLoginCallback(listener))
        }
    }
}
