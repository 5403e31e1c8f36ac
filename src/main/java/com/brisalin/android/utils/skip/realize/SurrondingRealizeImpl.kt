package com.brisalin.android.utils.skip.realize

import android.app.Activity
import android.content.Context
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.model.BackHome
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.skip.ISkipListener
import org.greenrobot.eventbus.EventBus

/**
 * 首页吃喝玩乐（周边）tab
 */

class SurrondingRealizeImpl : ISkipListener {

    override fun toSkip(context: Context, url: String) {
        // Sticky, so MainActivity switches to tab 3 even if it subscribes after this post.
        EventBus.getDefault().postSticky(BackHome(3))
        if (context is Activity) {
            ActivityUtil.upActivity(context, MainActivity::class.java)
        }
    }
}
