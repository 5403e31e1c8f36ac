package com.brisalin.android.live.fragment

import android.content.Intent
import android.view.View
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class LikeClickListener(private val fragment: FeedVideoDetailFragment) : View.OnClickListener {

    override fun onClick(it: View?) {
        // Hands the click to the aspect; the closure runs the click body
        val point = Factory.makeJP(onClickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(LikeClickListenerAjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private var onClickStaticPart: JoinPoint.StaticPart? = null
        /**
         * Click body run by the aspect closure; repeated taps are dropped by the double-click
         * guard.
         */
        fun onLikeClick(listener: LikeClickListener, it: View?, point: JoinPoint?) {
            if (!DoubleClickUtils.clickAble()) return
            // Logged-out users are sent to login and the like request is not made.
            if (!AccountUtil.getInstance().isLogin) {
                listener.fragment.context!!.startActivity(Intent(listener.fragment.context, LoginActivity::class.java))
                return
            }
            listener.fragment.requestLike()
        }

        /**
         * Static parts are built once when the companion loads, before any click can create a join
         * point.
         */
        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("FeedVideoDetailFragment.kt", LikeClickListener::class.java)
            // The signature names the fragment's inner onClick, so the aspect sees the click as
            // coming from there.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.brisalin.android.live.fragment.FeedVideoDetailFragment\$initDate\$14", "android.view.View", "it", "", "void"), 511)
        }
    }
}
