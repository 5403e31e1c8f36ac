/*
 * Follow-button handler: after the repeat-tap and login checks it logs the click, then either
 * confirms before calling requestFollow when the author is already followed or calls it directly.
 */
package com.brisalin.android.live.fragment

import android.content.Intent
import android.view.View
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.showRecommendSelectDialog

/**
 * FeedVideoDetailFragment.kt onClick events
 */
internal class FeedVideoDetailFragmentInitDate5(
    private val fragment: FeedVideoDetailFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (!DoubleClickUtils.clickAble()) {
            return
        }
        if (!AccountUtil.getInstance().isLogin) {
            fragment.context!!.startActivity(Intent(fragment.context, LoginActivity::class.java))
            return
        }
        // Logging happens before the follow state is checked, so both paths record it.
        fragment.dotLog("\u5173\u6ce8")
        // Already following: ask for confirmation before unfollowing
        if (fragment.feedDetail?.authorInfo?.isFollowed == true) {
            // requestFollow runs only from the dialog callback, and the return stops a second,
            // immediate call.
            fragment.activity?.showRecommendSelectDialog("\u786e\u5b9a\u53d6\u6d88\u5173\u6ce8\u5417") {
                fragment.requestFollow()
            }
            return
        }
        fragment.requestFollow()
    }
}
