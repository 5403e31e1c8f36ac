/*
 * Opens the recommended goods in LiveUserClientFragment. onClick routes the listener, view and
 * join point via GoodsClickListenerAjcClosure1 to NjiaAspectx, and the closure's run calls
 * handleClick. handleClick stops unless liveDetail and its recommendGoods both exist, then passes
 * GoodsLoginCallback to the activity's checkLogin.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.utils.checkLogin
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class GoodsClickListener(val fragment:LiveUserClientFragment):View.OnClickListener{
    override fun onClick(it: View?) {
        // Routes the click through NjiaAspectx, which then runs handleClick
        val point = Factory.makeJP(clickStaticPart, this, this, it)
        NjiaAspectx.aspectOf().onClick(GoodsClickListenerAjcClosure1(arrayOf<Any?>(this, it, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val clickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("LiveUserClientFragment.kt", GoodsClickListener::class.java)
            clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick",
                    "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$initViewDate\$7",
                    "android.view.View", "it", "", "void"), 305)
        }

        @JvmStatic
        fun handleClick(listener: GoodsClickListener, view: View?, point: JoinPoint) {
            val fragment = listener.fragment
            // No click event is logged here; GoodsLoginCallback logs it instead.
            if(fragment.liveDetail==null||fragment.liveDetail?.recommendGoods==null)return
            // This call is skipped when the fragment has no activity.
            fragment.activity?.checkLogin(GoodsLoginCallback(listener))
        }
    }
}
