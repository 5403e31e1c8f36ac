/*
 * Handles authorization results for a push. authorSuccess and an authorized PDD result both call
 * DanDanCaiManager.skip with activity and commonPushModel, and the authorized result also shows a
 * success toast on dialogActivity. An unauthorized PDD result shows a failure toast instead.
 */
package com.brisalin.android.dialog

import android.app.Activity
import com.torrerex.njia_lib_authorization.AuthorListener
import com.brisalin.android.model.CommonPushModel
import com.brisalin.android.utils.ToastUtil

class CommonDialogSkipPddListener(
    private val activity: Activity,
    private val commonPushModel: CommonPushModel,
    private val dialogActivity:Activity,
) : AuthorListener() {
    override fun authorSuccess() {
        super.authorSuccess()
        DanDanCaiManager.skip(activity, commonPushModel)
    }

    override fun unauthorizedPDD(isAuthor: Boolean, code: Int, msg: String) {
        super.unauthorizedPDD(isAuthor, code, msg)
        //已授权，跳转
        if (isAuthor) {
            ToastUtil.showToast(dialogActivity, "授权成功")
            DanDanCaiManager.skip(activity, commonPushModel)
        } else {
            //未授权，提示授权失败
            ToastUtil.showToast(dialogActivity, "授权失败")
        }
    }
}
