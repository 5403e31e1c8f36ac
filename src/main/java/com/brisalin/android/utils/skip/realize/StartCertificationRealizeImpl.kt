/*
 * Opens the bank card certification page through ARouter with no extras. Neither the context nor
 * the link is used.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 启动银行卡授权认证
 */

class StartCertificationRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        ARouter.getInstance().build("/me/main/StartCertificationActivity")
            .navigation()
    }
}
