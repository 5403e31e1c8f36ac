/*
 * Click listener that closes the owning MyRecommendActivity by calling finish on every click,
 * ignoring which view was clicked.
 */
package com.brisalin.android.activity.super_in

import android.view.View

internal class MyRecommendActivityInitListen1(private val activity: MyRecommendActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        onClickAop()
    }

    fun onClickAop(){
        activity.finish()
    }
}
