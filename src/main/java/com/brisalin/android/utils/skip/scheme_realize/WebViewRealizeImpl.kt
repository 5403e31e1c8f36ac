/*
 * Forwards every URL, unfiltered, to SchemeUtil.toCustomWebViewPage together with the stored
 * source, title and anchorPoint.
 */
package com.brisalin.android.utils.skip.scheme_realize

import android.content.Context
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.skip.ISkipListener

class WebViewRealizeImpl(
    private val anchorPoint: String?, // 埋点
    private val title: String?, // 标题
    private val source: String?) : ISkipListener {

    override fun toSkip(context: Context, url: String) {

        SchemeUtil.toCustomWebViewPage(context, url, source, title, anchorPoint)


    }
}
