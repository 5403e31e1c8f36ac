/*
 * Opens the find-circle search screen through ARouter and passes selectIndex from the link as an
 * Int.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 发现圈搜索
 */

class FindCircleSearchRealizeImpl : ISkipListener {

    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        // A missing or non-numeric selectIndex, such as "abc", falls back to 0.
        val selectIndex = uri.getQueryParameter("selectIndex")?.toIntOrNull() ?: 0
        ARouter.getInstance()
                .build("/find/content/find_circle_search_activity")
                .withInt("selectIndex", selectIndex)
                .navigation()
    }
}
