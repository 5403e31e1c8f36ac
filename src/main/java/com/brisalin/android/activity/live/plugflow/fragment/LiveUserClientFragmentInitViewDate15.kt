/*
 * Handles a tap that opens the popularity ranking panel. onClick wraps the listener, view and a
 * join point in a LiveUserClientFragmentInitViewDate15AjcClosure1 and hands it to the NjiaAspectx
 * aspect. onClick does none of the drawer work itself; that work runs only when the closure's run
 * calls openPopularityDrawer. That method opens the llLivePopularity drawer of the fragment's
 * CustomDrawerLayout, ignoring clicks that DoubleClickUtils.clickAble() rejects.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import android.widget.LinearLayout
import com.brisalin.android.R
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.view.CustomDrawerLayout
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 开启热度排行
 * */
class LiveUserClientFragmentInitViewDate15(private val fragment: LiveUserClientFragment) : View.OnClickListener {
    // 点击事件交由 NjiaAspectx 切面处理
    override fun onClick(p0: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        // The listener, view and join point are stored in this order, and the closure reads them
        // back by index 0, 1 and 2.
        NjiaAspectx.aspectOf().onClick(LiveUserClientFragmentInitViewDate15AjcClosure1(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart = Factory("LiveUserClientFragment.kt", LiveUserClientFragmentInitViewDate15::class.java).let { factory ->
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$initViewDate\$15",
                            "android.view.View", "it", "", "void"), 410)
        }

        @JvmStatic
        fun openPopularityDrawer(listener: LiveUserClientFragmentInitViewDate15, view: View?, point: JoinPoint) {
            val fragment = listener.fragment
            if (DoubleClickUtils.clickAble()) {
                // Both lookups go through fragment.view!!, so this must run while the fragment's
                // view exists.
                fragment.view!!.findViewById<CustomDrawerLayout>(R.id.drawer_layout)
                        .openDrawer(fragment.view!!.findViewById<LinearLayout>(R.id.llLivePopularity))
            }
        }
    }
}
