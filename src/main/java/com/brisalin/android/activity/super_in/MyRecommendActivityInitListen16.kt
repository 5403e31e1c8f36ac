/*
 * Click listener that starts SearchPublishActivity through its startSearchPublish helper, passing
 * the activity and the fixed argument 2, with no logging and no throttling.
 */
package com.brisalin.android.activity.super_in

import android.view.View
import com.brisalin.android.activity.search.SearchPublishActivity

internal class MyRecommendActivityInitListen16(private val activity: MyRecommendActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        onClickAop()
    }

    fun onClickAop(){
        SearchPublishActivity.startSearchPublish(activity, 2)
    }
}
