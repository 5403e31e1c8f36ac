/*
 * Starts the order screen with the whole link as the intent's data, so the screen can read every
 * query parameter itself.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brisalin.android.activity.me.SalesOrderActivity
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 返利订单，链接的 orderSource、orderStatus 由页面自己读取
 */

class OrderRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val intent = Intent(context, SalesOrderActivity::class.java)
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }
}
