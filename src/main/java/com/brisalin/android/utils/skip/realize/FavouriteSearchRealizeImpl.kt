/*
 * Reads searchTerms and searchType from the link and passes them to the favourites search
 * launcher. For example, ?searchTerms=shoes&searchType=1 gives ("shoes", 1), and a missing value
 * gives "" or 0.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.brisalin.android.activity.me.favorite.FavoriteSearchHistoryActivity
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 收藏搜索：链接的 searchTerms 预填关键词，searchType 选中 tab（缺省 0）
 */

class FavouriteSearchRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        FavoriteSearchHistoryActivity.launcher(uri.getQueryParameter("searchTerms") ?: "", uri.getQueryParameter("searchType")?.toIntOrNull() ?: 0)
    }
}
