/*
 * Click listener that logs a label and passes the activity's profitLink to SchemeUtil.schemePage,
 * with no click throttling.
 */
package com.brisalin.android.activity.super_in

import android.view.View
import com.brisalin.android.utils.SchemeUtil

internal class MyRecommendActivityInitListen15(private val activity: MyRecommendActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        onClickAop()
    }

    fun onClickAop(){
        activity.dotLog("创作收益")
        // profitLink is null whenever myCenterModel is null, and that null is passed on unchanged.
        SchemeUtil.schemePage(activity, activity.myCenterModel?.profitLink)
    }
}
