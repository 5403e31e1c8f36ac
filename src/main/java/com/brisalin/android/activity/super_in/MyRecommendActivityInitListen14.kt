/*
 * Click listener that, when DoubleClickUtils.clickAble() permits it, logs a label and asks the
 * activity to share through requestShare.
 */
package com.brisalin.android.activity.super_in

import android.view.View
import com.brisalin.android.utils.DoubleClickUtils

internal class MyRecommendActivityInitListen14(private val activity: MyRecommendActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        onClickAop()
    }

    fun onClickAop(){
        // When the click is rejected, this early return skips both the log entry and the share
        // request.
        if (!DoubleClickUtils.clickAble()) {
            return
        }
        activity.dotLog("分享名片")
        activity.requestShare()
    }
}
