/*
 * Reacts to authorization results for a push by calling DanDanCaiManager.skip with activity and
 * commonPushModel, while toasts go to dialogActivity. In the JD callback, an unauthorized result
 * does nothing beyond the superclass call.
 */
package com.brisalin.android.dialog

import android.app.Activity
import com.torrerex.njia_lib_authorization.AuthorListener
import com.brisalin.android.model.CommonPushModel
import com.brisalin.android.utils.ToastUtil

class CommonDialogSkipJdListener(
    private val activity: Activity,
    private val commonPushModel: CommonPushModel,
    private val dialogActivity:Activity,
) : AuthorListener() {
    override fun authorSuccess() {
        super.authorSuccess()
        DanDanCaiManager.skip(activity, commonPushModel)
    }

    override fun unauthorizedJD(isAuthor: Boolean, code: Int, msg: String) {
        super.unauthorizedJD(isAuthor, code, msg)
        //已授权，跳转
        if (isAuthor) {
            ToastUtil.showToast(dialogActivity, "授权成功")
            DanDanCaiManager.skip(activity, commonPushModel)
        }
    }
}
