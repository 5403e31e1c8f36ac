/*
 * Click listener that logs a label through dotLog and starts MyFindCollectActivity, without any
 * DoubleClickUtils check before the launch.
 */
package com.brisalin.android.activity.super_in

import android.content.Intent
import android.view.View
import com.brisalin.android.live.MyFindCollectActivity

internal class MyRecommendActivityInitListen13(private val activity: MyRecommendActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        onClickAop()
    }

    fun onClickAop(){
        activity.dotLog("收藏")
        // The intent is explicit and has no extras, so the target activity gets no parameters from
        // here.
        var intent = Intent(activity, MyFindCollectActivity::class.java)
        activity.startActivity(intent)
    }
}
