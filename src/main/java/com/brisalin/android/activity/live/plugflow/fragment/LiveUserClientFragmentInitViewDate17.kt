/*
 * Restores the live room screen after it was cleared. onClick hands a closure and a join point to
 * the NjiaAspectx aspect, and the closure's run calls restoreLiveContent. That method clears the
 * fragment's isCleanContent flag. It then flips view visibility so the main live content shows
 * again, while the cleared-state header and the recover button are hidden.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.live.view.LiveHeadView
import com.brisalin.android.live.view.favor.FavorLayout
import com.brisalin.android.utils.setVisible
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 清屏后的恢复按钮
 * */
class LiveUserClientFragmentInitViewDate17(private val fragment: LiveUserClientFragment) : View.OnClickListener {
    // 点击事件交由 NjiaAspectx 切面处理
    override fun onClick(p0: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        NjiaAspectx.aspectOf().onClick(LiveUserClientFragmentInitViewDate17AjcClosure1(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart = Factory("LiveUserClientFragment.kt", LiveUserClientFragmentInitViewDate17::class.java).let { factory ->
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "onClick",
                            "com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment\$initViewDate\$17",
                            "android.view.View", "it", "", "void"), 425)
        }

        @JvmStatic
        fun restoreLiveContent(listener: LiveUserClientFragmentInitViewDate17, view: View?, point: JoinPoint) {
            val fragment = listener.fragment
            // isCleanContent is fragment state shared with other code; setting it false keeps it
            // in step with the visibility changes below.
            fragment.isCleanContent = false
            fragment.view!!.findViewById<ConstraintLayout>(R.id.clContentLive).setVisible(true)
            fragment.view!!.findViewById<LiveHeadView>(R.id.liveHeadClearView).setVisible(false)
            fragment.view!!.findViewById<ImageView>(R.id.ivLiveRecover).setVisible(false)
            // Turns favor handling back on for the liveContent FavorLayout together with the
            // content. Every lookup here needs fragment.view to be non-null.
            fragment.view!!.findViewById<FavorLayout>(R.id.liveContent).setNeedFavor(true)
        }
    }
}
