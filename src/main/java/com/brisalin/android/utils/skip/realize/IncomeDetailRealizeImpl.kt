/*
 * Opens AccountDetailsActivity through ARouter with the link's selectIndex as an Int extra.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 收入明细
 */

class IncomeDetailRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        // A missing or unparsable selectIndex gives 0, so the route always gets an Int, even when
        // the link leaves it out.
        val selectIndex = uri.getQueryParameter("selectIndex")?.toIntOrNull() ?: 0
        ARouter.getInstance()
                .build("/me/main/AccountDetailsActivity")
                .withInt("selectIndex", selectIndex)
                .navigation()
    }
}
