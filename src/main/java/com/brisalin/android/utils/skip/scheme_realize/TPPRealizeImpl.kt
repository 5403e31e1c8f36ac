/*
 * Opens the given URL in BridgeWebViewActivity, with the title passed alongside it.
 */
package com.brisalin.android.utils.skip.scheme_realize

import android.app.Activity
import android.content.Context
import com.brisalin.android.activity.webview.BridgeWebViewActivity
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.skip.ISkipListener

class TPPRealizeImpl(
    private val title: String?) : ISkipListener {

    override fun toSkip(context: Context, url: String) {
        val bundle = HashMap<String, Any>()
        bundle["BUNDLE_URL"] = url
        // A null title becomes an empty string, so the bundle holds only non-null values.
        bundle["BUNDLE_URL_TITLE"] = title ?: ""
        (context as? Activity)?.let {
            // Runs only for an Activity context.
            ActivityUtil.upActivity(it,
                BridgeWebViewActivity::class.java,
                bundle)
        }
    }
}
