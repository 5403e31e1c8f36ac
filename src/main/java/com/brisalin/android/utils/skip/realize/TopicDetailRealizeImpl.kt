/*
 * Opens the live topic screen with the URL's topicId parsed as a Long, or null when it is absent
 * or non-numeric; any exception is only printed.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.brisalin.android.live.LiveTopicActivity
import com.brisalin.android.utils.skip.ISkipListener

class TopicDetailRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        try {
            val builder = Uri.parse(url)
            val topicId = builder.getQueryParameter("topicId")
            LiveTopicActivity.toActivity(context, topicId?.toLongOrNull())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
