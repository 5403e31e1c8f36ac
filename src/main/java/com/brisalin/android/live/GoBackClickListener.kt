/*
 * Sends taps on the back control through the NjiaAspectx onClick advice, which reaches goBack by
 * proceeding on the join point built here. goBack then calls the activity's back method.
 */
package com.brisalin.android.live

import android.view.View
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class GoBackClickListener(private val activity: PublishCriticalGoodsStep2Activity) : View.OnClickListener {
    override fun onClick(p0: View?){
        // 点击交给切面处理，由切面再执行 goBack
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        // The join point is placed last because linkClosureAndJoinPoint reads it from the array's
        // final slot.
        NjiaAspectx.aspectOf().onClick(GoBackClickClosure(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * This is created once per class and shared by every tap, and it carries the onClick
         * signature the aspect sees.
         */
        private val onClickStaticPart: JoinPoint.StaticPart =
            Factory("PublishCriticalGoodsStep2Activity.kt", GoBackClickListener::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onClick",
                        "com.brisalin.android.live.PublishCriticalGoodsStep2Activity\$initListener\$1", "android.view.View", "it",
                        "", "void"
                    ), 159
                )
            }

        @JvmStatic
        fun goBack(listener: GoBackClickListener, view: View?, point: JoinPoint) {
            val activity = listener.activity
            activity.back()
        }
    }
}
