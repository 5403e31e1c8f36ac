/*
 * Opens AddDZDPShopActivity with the link's url query parameter and the title given at
 * construction, both as string extras.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brisalin.android.activity.super_in.AddDZDPShopActivity
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 选择大众点评店铺
 */

class SearchDZPShopRealizeImpl(
        private val title: String?
) : ISkipListener {

    override fun toSkip(context: Context, url: String) {
        try {
            val uri = Uri.parse(url)
            val webUrl = uri.getQueryParameter("url")
            // Links without a non-blank url start nothing. A null title is sent as an empty
            // string.
            if (!webUrl.isNullOrBlank()) {
                val intent = Intent(context, AddDZDPShopActivity::class.java)
                intent.putExtra("BUNDLE_URL", webUrl)
                intent.putExtra("BUNDLE_TITLE", title ?: "")
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // Any exception from parsing or from starting the activity is printed and swallowed,
            // so the caller never sees a failure.
            e.printStackTrace()
        }
    }
}
