/*
 * Handles a tap that closes the popularity ranking panel, mirroring the opening handler. onClick
 * passes a closure and a join point to the NjiaAspectx aspect. The closure's run calls
 * closePopularityDrawer, which closes the llLivePopularity drawer of the fragment's
 * CustomDrawerLayout.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import android.widget.LinearLayout
import com.brisalin.android.R
import com.brisalin.android.view.CustomDrawerLayout
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 关闭热度排行
 * */
class LiveUserClientFragmentInitViewDate16(private val fragment: LiveUserClientFragment) : View.OnClickListener {
    // 点击事件交由 NjiaAspectx 切面处理
    override fun onClick(p0: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        NjiaAspectx.aspectOf().onClick(LiveUserClientFragmentInitViewDate16AjcClosure1(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart = Factory("LiveUserClientFragment.kt", LiveUserClientFragmentInitViewDate16::class.java).let { factory ->
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$initViewDate\$16",
                            "android.view.View", "it", "", "void"), 416)
        }

        @JvmStatic
        fun closePopularityDrawer(listener: LiveUserClientFragmentInitViewDate16, view: View?, point: JoinPoint) {
            val fragment = listener.fragment
            // Unlike the opening handler, this has no DoubleClickUtils check, so every click that
            // reaches here closes the drawer. view!! requires the fragment view to exist.
            fragment.view!!.findViewById<CustomDrawerLayout>(R.id.drawer_layout)
                    .closeDrawer(fragment.view!!.findViewById<LinearLayout>(R.id.llLivePopularity))
        }
    }
}
