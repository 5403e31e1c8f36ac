/*
 * Click handler that opens the feed author's recommend page, after dropping rejected repeat taps
 * and sending logged-out users to the login screen instead.
 */
package com.brisalin.android.live.fragment

import android.content.Intent
import android.view.View
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.utils.DoubleClickUtils

/**
 * FeedVideoDetailFragment.kt onClick events
 */
internal class FeedVideoDetailFragmentInitDate3(
    private val fragment: FeedVideoDetailFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Taps that DoubleClickUtils rejects end here before any navigation.
        if (!DoubleClickUtils.clickAble()) {
            return
        }
        if (!AccountUtil.getInstance().isLogin) {
            fragment.context!!.startActivity(Intent(fragment.context, LoginActivity::class.java))
            return
        }
        // A missing feedDetail or authorInfo passes a null user id on unchanged.
        MyRecommendActivity.toActivity(fragment.context!!, fragment.feedDetail?.authorInfo?.userId)
    }
}
