/*
 * Opens AccountDetailsActivity through ARouter in withdraw mode, with ifFromWithdraw set to "yes".
 * It carries conditionParam as the jump type, plus start and end timestamps read from the link.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 提现明细
 */

class WithdrawDetailRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        try {
            val uri = Uri.parse(url)
            val conditionParam = uri.getQueryParameter("conditionParam")
            val startTime = uri.getQueryParameter("startTime")
            // The same rule applies to startTime: an absent or non-numeric value becomes 0L. For
            // example, "abc" gives 0 and "123" gives 123.
            val startTimestamp = startTime?.toLongOrNull() ?: 0L
            val endTime = uri.getQueryParameter("endTime")
            // endTime is passed as given: the details page adds 23:59:59 to the chosen day itself.
            // A blank or non-numeric endTime gives 0.
            val endTimestamp = endTime?.toLongOrNull() ?: 0L
            ARouter.getInstance()
                    .build("/me/main/AccountDetailsActivity")
                    .withString("ifFromWithdraw", "yes")
                    .withString("put_forward_jump_type", conditionParam)
                    .withLong("start_timestamp", startTimestamp)
                    .withLong("end_timestamp", endTimestamp)
                    .navigation()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
    }
}
