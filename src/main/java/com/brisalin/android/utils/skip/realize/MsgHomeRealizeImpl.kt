/*
 * Brings up the message screen through ActivityUtil only when the context is an Activity. Other
 * contexts do nothing, and the link is not read.
 */
package com.brisalin.android.utils.skip.realize

import android.app.Activity
import android.content.Context
import com.brisalin.android.activity.message.NewsActivity
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 消息首页
 */

class MsgHomeRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        if (context is Activity) {
            ActivityUtil.upActivity(context, NewsActivity::class.java)
        }
    }
}
