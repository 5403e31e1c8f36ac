/*
 * Handles the publish-again button. After the double-click check it logs the same done event as
 * the to-home button with a different operation value, then returns to the first publishing step.
 */
package com.brisalin.android.live

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.DoubleClickUtils

internal class PublishCriticalGoodsStep3ActivityInitListener3 constructor(val activity: PublishCriticalGoodsStep3Activity) : View.OnClickListener {

    override fun onClick(it: View) {
        if(DoubleClickUtils.clickAble()) {
            DotLog().setEventName("click_app_findwonderful_hotgoodsinfo_publishpage3_done").add("operation", "继续发爆料").commit()

            // CLEAR_TOP with SINGLE_TOP reuses a step-1 activity already in the task and removes
            // the pages above it, instead of stacking a new copy.
            ARouter.getInstance().build("/me/live/PublishCriticalGoodsStep1Activity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
            activity.finish()
        }
    }
}
