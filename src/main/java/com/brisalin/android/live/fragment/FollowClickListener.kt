/*
 * Handles taps on a follow control for a FeedPicDetailFragment: rejected taps are ignored,
 * logged-out users go to LoginActivity, and otherwise the fragment logs the tap and calls
 * requestFollow, behind a confirmation dialog when the author is already followed.
 */
package com.brisalin.android.live.fragment

import android.content.Intent
import android.view.View
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.utils.showRecommendSelectDialog
import com.brisalin.android.utils.DoubleClickUtils

class FollowClickListener(private var fragment: FeedPicDetailFragment) : View.OnClickListener {


    override fun onClick(v: View) {
        handleFollowClick(v)
    }

    private fun handleFollowClick(v: View) {

        // A tap rejected here does nothing at all, not even the login redirect.
        if (!DoubleClickUtils.clickAble()) {
            return
        }

        if (!AccountUtil.getInstance().isLogin) {
            // Requires an attached fragment, since context!! throws when it is null.
            fragment.context!!.startActivity(Intent(fragment.context, LoginActivity::class.java))
        } else {
            fragment.dotLog("关注")
            // Already following: ask before unfollowing
            if (fragment.feedDetail?.authorInfo?.isFollowed == true) {
                var act = fragment.activity
                // With no activity, no dialog is shown and requestFollow is never called.
                act?.showRecommendSelectDialog("确定取消关注吗") {
                    fragment.requestFollow()
                }
            } else {
                fragment.requestFollow()
            }
        }
    }

}
