/*
 * Opens MobilePriceCompareActivity with the brandCode and categoryCode query parameters.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.brisalin.android.activity.ai_chat_2.presentation.page.MobilePriceCompareActivity
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 手机比价页
 */

class PhoneComparePriceRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        val brandCode = uri.getQueryParameter("brandCode") // 3C的品牌code
        val categoryCode = uri.getQueryParameter("categoryCode") // 3C的品类code
        // Either code is null when the link leaves it out, and both are passed to start as they
        // are.
        MobilePriceCompareActivity.start(context, brandCode, categoryCode)
    }
}
