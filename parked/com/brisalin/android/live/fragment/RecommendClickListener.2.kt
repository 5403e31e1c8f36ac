package com.brisalin.android.live.fragment

import android.content.Intent
import android.view.View
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.utils.DoubleClickUtils

class RecommendClickListener(private var fragment: FeedPicDetailFragment) : View.OnClickListener {


    override fun onClick(v: View) {
        handleClick(v)
    }

    private fun handleClick(v: View) {
        // Rapid repeat taps are dropped here, so a double tap never opens the target screen twice.
        if (!DoubleClickUtils.clickAble()) {
            return
        }

        // Logged-out users go to login and nothing else happens; the tap is not replayed after
        // login.
        if (!AccountUtil.getInstance().isLogin) {
            fragment.context!!.startActivity(Intent(fragment.context, LoginActivity::class.java))
        } else {
            MyRecommendActivity.toActivity(fragment.context!!,fragment.feedDetail?.authorInfo?.userId)
        }
    }
}
