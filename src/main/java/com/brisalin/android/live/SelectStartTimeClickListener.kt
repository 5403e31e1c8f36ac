/*
 * Lets the user pick the start time from a tap that first passes through the NjiaAspectx onClick
 * advice. onClick builds the join point and a SelectStartTimeClickClosure, and proceeding calls
 * selectStartTime. selectStartTime reuses or creates the activity's DateSelectManager and asks it
 * to fill tvStartTimeValue.
 */
package com.brisalin.android.live

import android.view.View
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.utils.manager.DateSelectManager
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class SelectStartTimeClickListener(private val activity: PublishCriticalGoodsStep2Activity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // 点击交给切面处理，由切面再执行 selectStartTime
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        // The join point sits last because linkClosureAndJoinPoint reads it from the final array
        // slot.
        NjiaAspectx.aspectOf().onClick(SelectStartTimeClickClosure(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart =
            Factory("PublishCriticalGoodsStep2Activity.kt", SelectStartTimeClickListener::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onClick",
                        "com.brisalin.android.live.PublishCriticalGoodsStep2Activity\$initListener\$7", "android.view.View", "it",
                        "", "void"
                    ), 202
                )
            }

        @JvmStatic
        fun selectStartTime(listener: SelectStartTimeClickListener, view: View?, point: JoinPoint) {
            val activity = listener.activity
            // The manager is created on the first tap and stored on the activity, so later taps
            // reuse the same instance.
            if (activity.dateSelectManager == null) {
                activity.dateSelectManager = DateSelectManager()
            }
            activity.dateSelectManager?.selectTime(activity,
                activity.findViewById<TextView>(R.id.tvStartTimeValue),
                activity.COUNT_TIME)
        }
    }
}
