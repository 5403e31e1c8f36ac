/*
 * Routes an external link. Invalid URLs are dropped and a directUrl= wrapper is unwrapped.
 * Http-type links then open in the in-app web view with source and title, and all other links go
 * to JumpThirdPartyUtil.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import com.brisalin.android.utils.JumpThirdPartyUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 跳转其他app
 */

class OtherRealizeImpl(
        private val source: String?,
        private val title: String?
) : ISkipListener {
    override fun toSkip(context: Context, rawUrl: String) {
        var url = rawUrl
        if (!JumpThirdPartyUtil.isValidUrl(url)) return
        if (url.contains("directUrl=")) {
            url = url.substring(url.indexOf("directUrl="))
            url = url.replace("directUrl=", "")
            // 原网页地址为空时不处理
            if (url.isBlank()) return
        }
        if (JumpThirdPartyUtil.isProtocolAboutHttp(url)) {
            SchemeUtil.jumpWebViewPage(context, url, source, title, null)
        } else {
            // 判断用哪个app打开跳转链接
            JumpThirdPartyUtil.jumpToThirdPartyApp(context, url)
        }
    }

}
