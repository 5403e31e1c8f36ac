/*
 * Opens the search-result screen through ARouter with the keyword, a fixed source of 7 and a
 * shopType computed from platform. It does this only when the keyword is non-empty.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 搜索结果
 */

class SearchResultRealizeImpl : ISkipListener {

    override fun toSkip(context: Context, url: String) {
        //解析关键词
        val uri = Uri.parse(url)
        val keyword = uri.getQueryParameter("keyword")
        //解析平台
        val platform = uri.getQueryParameter("platform")
        // The default of 100 stays for a missing or non-integer platform. A platform of "0" gives
        // 1, and "5" gives 6.
        var shopType = 100
        if (!platform.isNullOrEmpty() && CommonUtil.isInteger(platform)) {
            //平台值加一转为shopType
            shopType = platform.toInt() + 1
        }
        // A null or empty keyword opens nothing, even though shopType has already been worked out.
        if (keyword.isNullOrEmpty()) {
            return
        }
        ARouter.getInstance()
                .build("/search/main/SearchResultActivity")
                .withString("searchText", keyword)
                .withInt("source", 7)
                .withInt("shopType", shopType)
                .navigation()
    }
}
