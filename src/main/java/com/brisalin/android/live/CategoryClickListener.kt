/*
 * Handles taps on the category row. onClick builds a join point for the tap and hands it, through
 * CategoryClickClosure, to the NjiaAspectx onClick advice, which reaches showCategoryDialog only
 * by proceeding. The dialog reads the cached find config and lists its informationCategory
 * entries. It writes the chosen entry back to both the tvCategoryValue label and the activity's
 * findConfigModel.
 */
package com.brisalin.android.live

import android.view.View
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.brisalin.android.R
import com.brisalin.android.model.FindConfigModel
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.showSelectDialog
import com.vellevan.base.aspectjx.NjiaAspectx
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 选择分类
 */
class CategoryClickListener(private val activity: PublishCriticalGoodsStep2Activity) : View.OnClickListener {
    override fun onClick(p0: View?){
        // 点击交给切面处理，由切面再执行 showCategoryDialog
        val point = Factory.makeJP(onClickStaticPart, this, this, p0)
        // The join point must be the last array element, because linkClosureAndJoinPoint reads it
        // from the final slot and attaches this closure to it.
        NjiaAspectx.aspectOf().onClick(CategoryClickClosure(arrayOf(this, p0, point)).linkClosureAndJoinPoint(69648))
    }

    companion object {
        /**
         * This is built once for the class and reused by every tap, and it carries the onClick
         * signature the aspect sees through the join point.
         */
        private val onClickStaticPart: JoinPoint.StaticPart =
            Factory("PublishCriticalGoodsStep2Activity.kt", CategoryClickListener::class.java).let { factory ->
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11", "onClick",
                        "com.brisalin.android.live.PublishCriticalGoodsStep2Activity\$initListener\$3", "android.view.View", "it",
                        "", "void"
                    ), 174
                )
            }

        @JvmStatic
        fun showCategoryDialog(listener: CategoryClickListener, view: View?, point: JoinPoint) {
            val activity = listener.activity
            val type = object : TypeToken<FindConfigModel>() {}.type
            val obj = ConfigUtil.getInstance().getCache("CACHE_FIND_CONFIG", type) as FindConfigModel?
            if (obj == null || obj.informationCategory == null) {
                ToastUtil.showToast(activity, "暂无分类数据")
                return
            }
            showSelectDialog(
                activity,
                "选择分类",
                obj.informationCategory,
                activity.findViewById<TextView>(R.id.tvCategoryValue).text.toString()
            ) { item, _ ->
                activity.findViewById<TextView>(R.id.tvCategoryValue).text = item.name
                activity.findConfigModel = item
            }
        }
    }
}
