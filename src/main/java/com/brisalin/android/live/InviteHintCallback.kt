package com.brisalin.android.live

import android.app.Activity
import com.vellevan.base.model.UserInfoModel

/**
 * What InviteClickListener reads from the screen that shows the invite hint: the screen and the
 * current user.
 */
interface InviteHintCallback {
    val activity: Activity?
    val userInfoModel: UserInfoModel?
}
