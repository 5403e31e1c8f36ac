/*
 * Turns a tap on the activity's like control into a logged analytics event followed by the
 * activity's like request.
 */
package com.brisalin.android.live

import android.view.View
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.DoubleClickUtils

class LikeClickListener(private val activity: CriticalValueActivity) : View.OnClickListener {
    override fun onClick(it: View?) {
        // Both checks must return true, and isLogin is not called when clickAble returns false.
        if (DoubleClickUtils.clickAble() && AccountUtil.getInstance().isLogin(activity)) {
            // The event name is shared with DislikeClickListener, so only the operation value
            // tells the two taps apart.
            DotLog()
                    .setEventName("click_app_findwonderful_hotgoodsinfo_goodsdetail_bao")
                    .add("operation", "红色爆")
                    .add("item_id", activity.articleId)
                    .add("item_title", activity.feedDetail?.title)
                    .commit()
            activity.requestLike()
        }
    }
}
