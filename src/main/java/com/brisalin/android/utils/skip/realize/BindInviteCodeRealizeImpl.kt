/*
 * Opens the invitation-code screen through ARouter when the link has a non-empty inviteType query
 * parameter. It passes the logged-in user's id, hides the question with isHideQustion, and sends
 * inviteType as h5Transfer. It does nothing when inviteType is missing or no user is loaded.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 绑定邀请码
 */

class BindInviteCodeRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        val inviteType = uri.getQueryParameter("inviteType")
        if (!TextUtils.isEmpty(inviteType)) {
            val userInfo = AccountUtil.getInstance().userInfo
            // Both the account's user info and its nested userInfo must exist, because the route
            // reads its id from the nested object.
            if (userInfo == null || userInfo.userInfo == null) {
                return
            }
            ARouter.getInstance().build("/login/login/InvitationCodeActivity")
                .withString("userId", "${userInfo.userInfo.id}")
                .withBoolean("isHideQustion", true)
                .withString("h5Transfer", inviteType)
                .navigation(context)
        }
    }
}
