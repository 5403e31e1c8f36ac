package com.brisalin.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Tells web links from app schemes and opens a scheme in the app that handles it.
 */
class JumpThirdPartyUtil {

    companion object {
        fun isValidUrl(url: String?): Boolean = !url.isNullOrBlank() && Uri.parse(url.trim()).scheme != null

        fun isProtocolAboutHttp(url: String?): Boolean {
            val lower = url?.trim()?.lowercase() ?: return false
            return lower.startsWith("http://") || lower.startsWith("https://")
        }

        /** Starts the app that handles the scheme; false (nothing started) when no app does. */
        fun jumpToThirdPartyApp(context: Context?, url: String?): Boolean {
            if (context == null || !isValidUrl(url)) return false
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url!!.trim())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intent.resolveActivity(context.packageManager) == null) return false
            context.startActivity(intent)
            return true
        }
    }
}
