/*
 * Handles the response to a subscribe or unsubscribe request. On success it flips the activity's
 * subscribed flag and updates the tvToTip label, and on error it shows the error text in a toast.
 */
package com.brisalin.android.live

import android.widget.TextView
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.PermissionUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.showTipDialog

class SubscribeCallback(private val activity: CriticalValueActivity) :
        JsonCallback<ResponseData<Any>>() {
    override fun onSuccess(response: Response<ResponseData<Any>>) {
        // When subscribed is null, a successful response changes nothing.
        activity.subscribed?.let {
            // A previous value of true is treated as an unsubscribe: the label is reset, the flag
            // is cleared and a toast confirms it.
            if (it) {
                activity.findViewById<TextView>(R.id.tvToTip)?.text = "设置提醒"
                activity.subscribed = false
                ToastUtil.showToast(activity, "取消提醒成功")
            } else {
                activity.findViewById<TextView>(R.id.tvToTip)?.text = "已设置提醒"
                activity.subscribed = true
                // The confirmation differs by push permission. With permission, the dialog
                // callback does nothing. Without it, the callback calls openAppPush so
                // notifications can be turned on.
                if (PermissionUtils.getInstance().isOpenPushPermisson(activity)) {
                    activity.showTipDialog("设置成功", "", "我知道了", false,
                            "您将在商品开售5分钟前，收到系统发送的通知提醒",
                            clickCallback = { })
                } else {
                    activity.showTipDialog("设置成功", "我知道了",
                            "开启通知", true,
                            "您将在商品开售5分钟前，收到系统发送的通知提醒",
                            clickCallback = {
                                PermissionUtils.getInstance().openAppPush(activity)
                            })
                }
            }
        }
    }

    override fun onError(response: Response<ResponseData<Any>>?) {
        // super.onError runs first, and then the toast shows CommonUtil's text for the response,
        // which may be null.
        super.onError(response)
        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
    }
}
