package com.brisalin.android.utils.skip.realize

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.brisalin.android.live.LIveReplyDetailDataActivity
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 直播回顾底页
 */
class LiveInfoDetailPageRealizeImpl : ISkipListener {
    /**
     * Opens the live replay detail screen for the link's liveID, but only from an Activity.
     */
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        val liveId: String? = uri.getQueryParameter("liveID")
        if (!liveId.isNullOrBlank() && context is Activity) {
            // A non-blank but non-numeric liveID, such as "abc", is passed as null.
            LIveReplyDetailDataActivity.toActivity(context, liveId?.toLongOrNull())
        }
    }
}
