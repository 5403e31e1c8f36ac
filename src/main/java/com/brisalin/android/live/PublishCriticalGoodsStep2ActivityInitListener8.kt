/*
 * Opens an edit screen for the recommend reason when the view is clicked. It passes the field's
 * current text as the starting content. The edited result comes back to the activity under its
 * request code.
 */
package com.brisalin.android.live

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.R
import com.brisalin.android.utils.DoubleClickUtils

internal class PublishCriticalGoodsStep2ActivityInitListener8 constructor(val activity: PublishCriticalGoodsStep2Activity) : View.OnClickListener {

    override fun onClick(it: View) {
        if(DoubleClickUtils.clickAble()) {
            // The field's text counts as entered only while the view is selected, so an unselected
            // field starts the editor empty.
            val content = if(!activity.findViewById<TextView>(R.id.tvRecommendReasonValue).isSelected) "" else activity.findViewById<TextView>(R.id.tvRecommendReasonValue).text

            ARouter.getInstance()
                .build("/me/live/EditContentActivity")
                .withString("titleValue", "编辑推荐理由")
                .withString("hintValue", "请输入推荐理由")
                .withInt("maxLength", 1000)
                .withString("contentValue", content.toString())
                .navigation(activity, activity.INTENT_CODE_RECOMMEND_REASON)

        }
    }
}
