package com.brisalin.android.activity.webview.help

import java.security.MessageDigest

/**
 * Signs the CPL games page parameters: MD5 (lower-case hex) of "k1=v1&k2=v2&...&key=KEY" in the
 * map's order (callers pass keys sorted); null without a key.
 */
object CPLSignUtil {
    @JvmStatic
    fun generateSignature(params: Map<String, String>, key: String?): String? {
        if (key.isNullOrBlank()) return null
        val content = params.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=" + key
        return MessageDigest.getInstance("MD5").digest(content.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
    }
}
