/*
 * Opens the HairTieActivity route through ARouter and passes the link's circleIndex as an Int.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 发圈页面
 */

class HairTiePageRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        // A missing or non-numeric circleIndex becomes 0, while "2" is passed as 2.
        val circleIndex = uri.getQueryParameter("circleIndex")?.toIntOrNull() ?: 0
        ARouter.getInstance().build("/search/main/HairTieActivity")
                .withInt("circleIndex", circleIndex).navigation()
    }
}
