/*
 * Brings up the revenue record screen through ActivityUtil only when the context is an Activity.
 * Other contexts do nothing, and the link is not read.
 */
package com.brisalin.android.utils.skip.realize

import android.app.Activity
import android.content.Context
import com.brisalin.android.activity.me.NewRevenueRecordActivity
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 收益记录
 */

class EarningsRecordRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        if (context is Activity) {
            ActivityUtil.upActivity(context, NewRevenueRecordActivity::class.java)
        }
    }
}
