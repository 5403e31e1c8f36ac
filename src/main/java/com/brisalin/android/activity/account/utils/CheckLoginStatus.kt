/*
 * Checks the cached user held by AccountUtil to decide whether the user is a tourist, which means
 * upgradeStatus equals 1. A missing user model or a missing inner userInfo always counts as not a
 * tourist. checkToInviteTouristStatus joins that check to a scan of URLs for invite targets and
 * shows an activation dialog through toShowInviteHint. Two other one-line helpers read switches
 * from AccountUtil and ConfigUtil.
 */
package com.brisalin.android.activity.account.utils

import android.app.Activity
import android.view.View
import com.brisalin.android.R
import com.brisalin.android.activity.account.help.LoginHelp
import com.brisalin.android.dialog.common.CommonDialog
import com.brisalin.android.dialog.common.CommonDialogKTX
import com.brisalin.android.utils.ConfigUtil
import com.vellevan.base.model.UserInfoModel

val showHint = "您还没有填写第三方邀请码，无法邀请好友"

/**
 * 判断用户是否为游客
 */
fun checkTouristStatus(): Boolean {
    AccountUtil.getInstance().userInfo.let {
        // When the model or its inner userInfo is null, the result is false.
        return it?.userInfo != null && it.userInfo!!.upgradeStatus == 1 //游客
    }
}

/**
 * 判断 用户是否为游客并进行提示
 */
fun checkToInviteTouristStatus(ctx: Activity, vararg url: String): Boolean {
            var b = false
            // The loop scans every URL, and any single match is enough; with no URLs passed, b
            // stays false and the method returns false.
            url.forEach {
                println("checkToInvite "+it)
                if (it.contains("/invitePost")  || it.contains("PosterActivity")){
                    b = true
                }

            }
            if (b){
                AccountUtil.getInstance().userInfo.let {

                    if ( it != null &&   it.userInfo != null && it.userInfo!!.upgradeStatus == 1){ //游客
                        toShowInviteHint(ctx,it)
                        // True is returned only when both checks pass and the hint dialog has been
                        // shown.
                        return true
                    }
                }
            }


    return false
}

private fun toShowInviteHint(activity: Activity,userInfoModel: UserInfoModel){
    // The first button opens activation and the second cancels; both close the dialog with
    // dismissAllowingStateLoss.
    CommonDialogKTX().with(activity)
        .setBtnText(activity.getString(R.string.button_to_activation), "取消")
        .setContent(showHint)
        .setIsGoneHint(View.GONE)
        .setBtnBacBackground(
            R.drawable.shape_rect_solid_ff2626_r25_stroke_f5f5f5_0dp,
            R.drawable.shape_rect_solid_f5f5f5_r25_stroke_f5f5f5_0dp
        )
        .setBtnTextColor(R.color.white, R.color.color_assist_4d4d4d)
        .showDialog(object : CommonDialogKTX.Callback {
            override fun btnOneClickCallback(commonDialog: CommonDialog) {
                // If the inner userInfo is null, the first button does nothing and the dialog
                // stays open.
                if (userInfoModel != null && userInfoModel.userInfo != null){
                    commonDialog.dismissAllowingStateLoss()
                    // The user's id is passed as a string, together with 100 and true, to
                    // LoginHelp's invitation code page.
                    LoginHelp.getInstens().upInvitationCodeActivity(activity,"" , "" + userInfoModel.userInfo!!.id,100,true)
                }
            }

            override fun btnTwoClickCallback(commonDialog: CommonDialog) {
                commonDialog.dismissAllowingStateLoss()
            }
        });
}

/**
 * 判断用户是否为游客--并返回用户数据模型
 * 如果为游客则返回 用户数据模型
 * 如果非游客返回null
 */
fun checkTouristStatusAndReturnModle(): UserInfoModel? {
    AccountUtil.getInstance().userInfo.let {
        // Tourists get the whole model back, which gives callers the user data without a second
        // lookup.
        return if (it != null && it.userInfo != null && it.userInfo!!.upgradeStatus == 1) it else null//游客
    }
}

fun checkDialogStatus(): Boolean =   AccountUtil.getInstance().getIsHideDialogSwitch()

/**
 * 判断是否支持一键登录
 */
fun checkSYLogin(): Boolean = ConfigUtil.getInstance().appConfigInfo?.let {it.isFlashCheckSwitch} ?: false
