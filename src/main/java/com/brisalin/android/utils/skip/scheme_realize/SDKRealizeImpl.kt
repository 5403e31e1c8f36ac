package com.brisalin.android.utils.skip.scheme_realize

import android.content.Context
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 拉起第三方应用（淘宝，微信）
 */
class SDKRealizeImpl(
    private val title: String?) : ISkipListener {

    companion object{
        const val OPEN_MINI = "sdk://wechat/newOpenMini"
        const val OPEN_MINI_PRO = "sdk://wechat/openMiniPro"
    }

    override fun toSkip(context: Context, url: String) {
        // Prefix match, so trailing parameters still match; other URLs do nothing.
        if (url.startsWith(OPEN_MINI) || url.startsWith(OPEN_MINI_PRO)) {// 调起微信小程序
            SchemeUtil.openMiniPro(context,url)
        } else if (url.startsWith("sdk://taobao/alibc")) {// 调起淘宝
            SchemeUtil.aliUp(context, url, title)
        }
    }
}
