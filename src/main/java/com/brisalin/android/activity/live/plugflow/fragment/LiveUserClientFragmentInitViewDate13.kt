/*
 * Handles a tap on the more-actions control of a LiveUserClientFragment. onClick builds a join
 * point from the shared static part and passes a LiveUserClientFragmentInitViewDate13AjcClosure1,
 * holding the listener, view and join point, to the NjiaAspectx aspect. showMoreDialog takes those
 * same three values and opens a LiveMoreDialog for the fragment's live room when
 * DoubleClickUtils.clickAble() allows it.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.live.dialog.LiveMoreDialog
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 点击更多操作
 * */
class LiveUserClientFragmentInitViewDate13(private val fragment: LiveUserClientFragment) : View.OnClickListener {
    // 点击事件交由 NjiaAspectx 切面处理
    override fun onClick(p0: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        NjiaAspectx.aspectOf().onClick(LiveUserClientFragmentInitViewDate13AjcClosure1(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * Created once when the companion is initialised and shared by every click; the join point
         * made in onClick refers to it.
         */
        private val onClickStaticPart: JoinPoint.StaticPart = Factory("LiveUserClientFragment.kt", LiveUserClientFragmentInitViewDate13::class.java).let { factory ->
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$initViewDate\$13",
                            "android.view.View", "it", "", "void"), 366)
        }

        @JvmStatic
        fun showMoreDialog(listener: LiveUserClientFragmentInitViewDate13, view: View?, point: JoinPoint) {
            listener.fragment.run {
                if (DoubleClickUtils.clickAble()) {
                    // Requires the fragment to be attached and liveId to be set, because the !!
                    // operators throw NullPointerException on null.
                    LiveMoreDialog(context!!,this,liveId!!).show()
                }
            }
        }
    }
}
