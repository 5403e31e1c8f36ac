/*
 * Opens the withdrawal page through ARouter, passing the link's type as BUNDLE_INDEX. For example,
 * ?type=2 gives 2, while a missing or non-numeric type gives 0.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 账户提现，链接的 type 选中对应 tab（缺省 0）
 */

class AccountWithdrawRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        ARouter.getInstance().build("/me/main/PutForwardActivity")
            .withInt("BUNDLE_INDEX", uri.getQueryParameter("type")?.toIntOrNull() ?: 0)
            .navigation()
    }
}
