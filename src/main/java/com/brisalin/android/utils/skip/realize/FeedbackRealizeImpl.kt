/*
 * Opens the feedback page through ARouter, passing the link's decoded filePath query value, which
 * is null when the link has none.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 意见反馈
 */

class FeedbackRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        ARouter.getInstance().build("/me/main/FeedBackActivity")
            .withString("filePath", uri.getQueryParameter("filePath"))
            .navigation()
    }
}
