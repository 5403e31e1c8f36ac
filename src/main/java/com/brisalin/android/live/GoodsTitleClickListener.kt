/*
 * Opens the goods title editor from a tap, but only through the NjiaAspectx onClick advice.
 * onClick packs the listener, the view and a new join point into GoodsTitleClickClosure, and
 * proceeding on that closure runs openGoodsTitleEditor. The editor is started for a result under
 * INTENT_CODE_GOODS_TITLE and is seeded with the current title.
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

class GoodsTitleClickListener(private val activity: PublishCriticalGoodsStep2Activity) : View.OnClickListener {
    override fun onClick(p0: View?){
        // 点击交给切面处理，由切面再执行 openGoodsTitleEditor
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        // linkClosureAndJoinPoint takes the join point from the array's last slot, so the order of
        // the three items matters.
        NjiaAspectx.aspectOf().onClick(GoodsTitleClickClosure(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        private val onClickStaticPart: JoinPoint.StaticPart =
            Factory("PublishCriticalGoodsStep2Activity.kt", GoodsTitleClickListener::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onClick",
                        "com.brisalin.android.live.PublishCriticalGoodsStep2Activity\$initListener\$2", "android.view.View", "it",
                        "", "void"
                    ), 163
                )
            }

        @JvmStatic
        fun openGoodsTitleEditor(listener: GoodsTitleClickListener, view: View?, point: JoinPoint) {
            val activity = listener.activity
            if (DoubleClickUtils.clickAble()) {
                val tvGoodsTitleValue = activity.findViewById<TextView>(R.id.tvGoodsTitleValue)
                // The selected flag decides whether the label's text is sent. For example, a
                // selected label showing Blue Mug sends Blue Mug, while an unselected label sends
                // an empty string whatever it shows.
                val goodsTitle = if (!tvGoodsTitleValue.isSelected) "" else activity.findViewById<TextView>(R.id.tvGoodsTitleValue).text

                ARouter.getInstance().build("/me/live/EditContentActivity")
                    .withString("titleValue", "编辑商品标题")
                    .withString("hintValue", "请输入商品标题")
                    .withInt("maxLength", 250)
                    .withString("contentValue", "$goodsTitle")
                    .navigation(activity, activity.INTENT_CODE_GOODS_TITLE)
            }
        }
    }
}
