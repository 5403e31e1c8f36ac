/*
 * Wraps the recommend-reason click in a join point and passes it, with this listener and the view,
 * to NjiaAspectx's onClick advice. openRecommendReasonEditor skips the click when DoubleClickUtils
 * refuses it, then opens the content editor and requests a result under the activity's
 * INTENT_CODE_RECOMMEND_REASON.
 */
package com.brisalin.android.live

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.R
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 推荐理由：打开编辑页，结果回到 PublishCriticalGoodsStep2Activity.onActivityResult
 */
class RecommendReasonClickListener(private val activity: PublishCriticalGoodsStep2Activity) : View.OnClickListener {
    override fun onClick(p0: View) {
        // The join point records this listener as both this and target, with the view as its
        // single argument.
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        NjiaAspectx.aspectOf().onClick(RecommendReasonClickClosure(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart =
            Factory("PublishCriticalGoodsStep2Activity.kt", RecommendReasonClickListener::class.java).let { factory ->
                factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick",
                    "com.brisalin.android.live.PublishCriticalGoodsStep2Activity\$initListener\$4", "android.view.View", "it", "", "void"), 171)
            }

        @JvmStatic
        fun openRecommendReasonEditor(listener: RecommendReasonClickListener, view: View, point: JoinPoint) {
            if (!DoubleClickUtils.clickAble()) return
            val activity = listener.activity
            // The TextView's selected state marks a filled-in reason: when selected its text goes
            // out as etTitleValueStr, otherwise an empty string does.
            val reasonView = activity.findViewById<TextView>(R.id.tvRecommendReasonValue)
            // The hint text is never passed back in for editing.
            ARouter.getInstance().build("/me/live/PublishCriticalEditContentActivity")
                .withString("etTitleValueStr", if (reasonView.isSelected) reasonView.text.toString() else "")
                .navigation(activity, activity.INTENT_CODE_RECOMMEND_REASON)
        }
    }
}
