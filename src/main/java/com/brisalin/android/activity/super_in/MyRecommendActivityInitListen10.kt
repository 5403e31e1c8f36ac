/*
 * Click listener that does nothing unless DoubleClickUtils.clickAble() returns true; otherwise it
 * logs a label through dotLog and shows a FindLikeAndCollectDialog filled with counts from the
 * activity's myCenterModel.
 */
package com.brisalin.android.activity.super_in

import android.view.View
import com.brisalin.android.live.dialog.FindLikeAndCollectDialog
import com.brisalin.android.utils.DoubleClickUtils

internal class MyRecommendActivityInitListen10(private val activity: MyRecommendActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        onClickAop()
    }

    fun onClickAop(){
        if (DoubleClickUtils.clickAble()) {
            activity.dotLog("获赞")
            val dialog = FindLikeAndCollectDialog(activity)
            dialog.show()
            // The counts are passed only after show() has been called; when myCenterModel is null,
            // all three arguments arrive as null.
            dialog.setDate(activity.myCenterModel?.articleNum, activity.myCenterModel?.likeNum, activity.myCenterModel?.favoritedNum)
        }
    }
}
