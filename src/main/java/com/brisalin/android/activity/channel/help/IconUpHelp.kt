/*
 * Builds the address for the Taobao authorization scheme page from up to three URL parts and opens
 * that page with the source tag source=homeIcon. Login can be required first. The class keeps only
 * the activity used to launch the page, and the caller supplies every other value.
 */
package com.brisalin.android.activity.channel.help

import android.app.Activity
import android.text.TextUtils
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil

class IconUpHelp(var activity: Activity) {

    fun up(
        title: String?,
        subTitle: String?,
        handleType: Int,
        forceLogin: Int,
        iconUrl: String?,
        extraUrl: String?,
        loadingIcon: String?
    ) {
        // The parts are joined with commas only when both extraUrl and loadingIcon are non-empty.
        // For example, "a", "b", "c" gives "a,b,c", while an empty loadingIcon leaves just "a".
        val shareUrl: String? =
            if (!TextUtils.isEmpty(extraUrl) && !TextUtils.isEmpty(loadingIcon)) {
                "$iconUrl,$extraUrl,$loadingIcon"
            } else {
                iconUrl
            }
        //需要登录
        if (forceLogin == 1) {
            // When forceLogin is 1 and isLogin returns false, this method returns without opening
            // the page.
            if (AccountUtil.getInstance().isLogin(activity)) {
                TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(activity, shareUrl, title, subTitle, "source=homeIcon", handleType)
            }
        } else {
            //不需要登录 直接跳走
            TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(activity, shareUrl, title, subTitle, "source=homeIcon", handleType)
        }
    }
}
