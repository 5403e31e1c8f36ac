/*
 * On tap, closes the hint dialog, opens the invitation-code screen for the parent's user, and can
 * save the hide-dialog switch.
 */
package com.brisalin.android.live

import android.view.View
import androidx.fragment.app.DialogFragment
import com.brisalin.android.activity.account.help.LoginHelp
import com.brisalin.android.activity.account.utils.AccountUtil

class InviteClickListener(private val parent: InviteHintCallback, private val dialog: DialogFragment, private val hideSwitch: BooleanArray) : View.OnClickListener {

    override fun onClick(it: View?) {
        // When userInfoModel or its userInfo is null, nothing happens, and the dialog stays open.
        parent.userInfoModel?.takeIf { it.userInfo != null }?.run {
            // 关闭弹窗
            dialog.dismissAllowingStateLoss()
            // 跳转填写邀请码
            LoginHelp.getInstens().upInvitationCodeActivity(parent.activity
                    , "", this.userInfo.id.toString(), 100, true)
            // Only index 0 is read, at tap time, and only a true value is saved.
            if (hideSwitch[0]) {
                AccountUtil.getInstance().saveIsHideDialogSwitch(hideSwitch[0])
            }
        }
    }

}
