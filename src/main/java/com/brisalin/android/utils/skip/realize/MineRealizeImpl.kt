/*
 * Goes back to the main screen's mine page. It posts a sticky BackHome event and then, for an
 * Activity context, calls ActivityUtil.upActivity with MainActivity.
 */
package com.brisalin.android.utils.skip.realize

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.model.BackHome
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.skip.ISkipListener
import org.greenrobot.eventbus.EventBus

/**
 * 返回首页我的界面
 */

class MineRealizeImpl : ISkipListener {

    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        // 通知底部跳转到我的界面
        val enterforCheckOrders = uri.getQueryParameter("enterforCheckOrders")?.toIntOrNull() ?: -1
        // A sticky event stays in EventBus after it is posted, so a subscriber that registers
        // later still receives it. The value -1 is sent when enterforCheckOrders is absent or not
        // numeric.
        EventBus.getDefault().postSticky(BackHome(4, enterforCheckOrders))
        if (context is Activity) {
            ActivityUtil.upActivity(context, MainActivity::class.java)
        }
    }
}
