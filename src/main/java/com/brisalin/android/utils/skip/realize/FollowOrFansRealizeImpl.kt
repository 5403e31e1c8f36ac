package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brisalin.android.activity.super_in.FollowActivity
import com.brisalin.android.utils.skip.ISkipListener

/**
 * Opens the follow screen and passes on the type index, user id and name from the link.
 */
class FollowOrFansRealizeImpl: ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        // The query key must be exactly "personalID"; lookups are case-sensitive.
        val personalId: String? = uri.getQueryParameter("personalID")
        val index: String? = uri.getQueryParameter("index")
        val name: String? = uri.getQueryParameter("name")

        try {
            val intent = Intent(context, FollowActivity::class.java)
            // Each extra is added only when its parameter is non-blank, so the screen keeps its
            // own defaults for the rest.
            if (!index.isNullOrBlank()) {
                val intIndex = index?.toIntOrNull() ?: 0
                intent.putExtra("BUNDLE_TYPE", intIndex)
            }
            if (!personalId.isNullOrBlank()) {
                // A non-numeric id such as "x1" is put as 0L; the extra is always a Long.
                val userId = personalId?.toLongOrNull() ?: 0
                intent.putExtra("BUNDLE_IS_RECOMMEND_USERID", userId)
            }
            if (!name.isNullOrBlank()) {
                intent.putExtra("BUNDLE_RECOMMEND_NAME", name)
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
