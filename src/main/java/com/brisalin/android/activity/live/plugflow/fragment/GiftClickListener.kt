/*
 * Click listener for the gift button: onClick wraps itself, the view and a join point in a
 * RequestAmountClickListenerAjcClosure1 and hands that to NjiaAspectx's onClick, while
 * openGiftList does the click's work.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.checkLogin
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class GiftClickListener(val fragment: LiveUserClientFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        NjiaAspectx.aspectOf().onClick(RequestAmountClickListenerAjcClosure1(arrayOf<Any?>(this, view, Factory.makeJP(GiftClickListener.tjp0, this, this, view))).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val tjp0: JoinPoint.StaticPart

        init {
            val factory = Factory("LiveUserClientFragment.kt", GiftClickListener::class.java)
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$initViewDate\$9", "android.view.View", "it", "", "void"), 325)
        }

        @JvmStatic
        fun openGiftList(listener: GiftClickListener, view: View?, point: JoinPoint) {
            // The click event is logged before the check, so it is recorded even when the gift
            // list is missing.
            DotLog().setEventName("click_app_livetelecast_livingpage_gifts").commit()
            // The gifts come from ConfigCallback, which sets liveConfigModel only for replies that
            // carry a gift list.
            if (listener.fragment.liveConfigModel?.gifts == null) {
                ToastUtil.showToast(listener.fragment.getContext(), "礼物列表加载失败")
                return
            }
            // With no activity attached nothing further happens; otherwise a RequestAmountCallback
            // for this listener goes to checkLogin.
            listener.fragment.activity?.let { checkLogin(it, RequestAmountCallback(listener)) }
        }
    }
}
