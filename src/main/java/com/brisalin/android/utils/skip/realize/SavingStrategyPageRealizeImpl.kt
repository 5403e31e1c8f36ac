/*
 * Opens the secondary savings-strategy list through ARouter and passes the link's id as top_id.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 二级省钱攻略列表
 */

class SavingStrategyPageRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        // A missing id becomes an empty string, so top_id is never null.
        val id = uri.getQueryParameter("id")?:""
        ARouter.getInstance().build("/search/main/SavingsStrategiesSecondaryPage")
                .withString("top_id", id).navigation()
    }
}
