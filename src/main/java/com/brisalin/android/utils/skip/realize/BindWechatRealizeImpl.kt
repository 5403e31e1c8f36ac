/*
 * Binds the current user's WeChat account. After checking the login state and the user id, it
 * starts WXUtils authorization and reports the result through toasts in the AuthorizeCallback. The
 * link's query parameters are not read.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import com.brisalin.android.R
import com.brisalin.android.callback.AuthorizeCallback
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.skip.ISkipListener
import com.brisalin.android.wxapi.WXUtils
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.UserInfoModel

/**
 * 绑定微信
 */

class BindWechatRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        if (!MMKVUtil.isLoginUpLogin()) {
            return
        }
        val userId = MMKVUtil.getUserId().toString()
        // getUserId is turned into a string, so an id of zero arrives as "0" and is refused just
        // like a blank id.
        if (userId.isBlank() || userId == "0") {
            ToastUtil.showToast(context, "用户id为空，暂时无法绑定")
            return
        }
        WXUtils.getInstance().toWXSendAuth(context, false, "", "", userId, object : AuthorizeCallback() {
            override fun onSuccess(userInfo: UserInfoModel?) {
                // A success callback with no user info is still treated as a failed bind.
                if (userInfo == null) {
                    ToastUtil.showToast(context, R.string.label_wx_bind_fail_text)
                    return
                }
                ToastUtil.showToast(context, "绑定成功")
            }

            override fun onFail(code: Int, msg: String?) {
                super.onFail(code, msg)
                // A failure with code 999 runs the base handler but shows no toast.
                if (code != 999) {
                    ToastUtil.showToast(context, msg)
                }
            }
        })
    }
}
