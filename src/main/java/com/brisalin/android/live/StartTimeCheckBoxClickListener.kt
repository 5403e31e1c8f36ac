/*
 * Toggles the start-time check box through the NjiaAspectx onClick advice. onClick builds a join
 * point and a StartTimeCheckBoxClickClosure, and proceeding calls toggleStartTimeCheckBox. That
 * method flips the selected state of ivStartTimeCheckBox.
 */
package com.brisalin.android.live

import android.view.View
import android.widget.ImageView
import com.brisalin.android.R
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 切换开始时间的勾选状态
 */
class StartTimeCheckBoxClickListener(private val activity: PublishCriticalGoodsStep2Activity) :
    View.OnClickListener {
    override fun onClick(p0: View?){
        // 点击交给切面处理，由切面再执行 toggleStartTimeCheckBox
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        // The join point goes last in the array, where linkClosureAndJoinPoint looks for it.
        NjiaAspectx.aspectOf().onClick(StartTimeCheckBoxClickClosure(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * This is made once per class, and each tap's join point reuses it.
         */
        private val onClickStaticPart: JoinPoint.StaticPart =
            Factory("PublishCriticalGoodsStep2Activity.kt", StartTimeCheckBoxClickListener::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onClick",
                        "com.brisalin.android.live.PublishCriticalGoodsStep2Activity\$initListener\$6", "android.view.View", "it",
                        "", "void"
                    ), 199
                )
            }

        @JvmStatic
        fun toggleStartTimeCheckBox(listener: StartTimeCheckBoxClickListener, view: View?, point: JoinPoint) {
            val activity = listener.activity
            val checkBox = activity.findViewById<ImageView>(R.id.ivStartTimeCheckBox)
            // Both lookups return the same view, so this flips its state: an unselected box
            // becomes selected, and the next tap clears it again.
            checkBox.isSelected = !activity.findViewById<ImageView>(R.id.ivStartTimeCheckBox).isSelected
        }
    }
}
