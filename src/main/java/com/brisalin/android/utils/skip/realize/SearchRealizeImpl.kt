/*
 * Opens the search-history screen through ARouter. It passes the link's keyword as searchText, a
 * fixed source of 7, and a shopType derived from platform.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 搜索历史
 */

class SearchRealizeImpl : ISkipListener {

    override fun toSkip(context: Context, url: String) {
        //解析关键词
        val uri = Uri.parse(url)
        val keyword = uri.getQueryParameter("keyword")
        //解析平台
        val platform = uri.getQueryParameter("platform")
        // The value 100 is kept when platform is absent or CommonUtil.isInteger rejects it. A
        // platform of "2" gives a shopType of 3.
        var shopType = 100
        if (!platform.isNullOrEmpty() && CommonUtil.isInteger(platform)) {
            //平台值加一转为shopType
            shopType = platform.toInt() + 1
        }
        // The keyword may be null here, and navigation still happens.
        ARouter.getInstance()
                .build("/search/main/SearchHistoryActivity")
                .withString("searchText", keyword)
                .withInt("source", 7)
                .withInt("shopType", shopType)
                .navigation()
    }
}
