package com.brisalin.android.utils

/**
 * Decrypts the live-room pull parameter. The key it needs is the live service's and is not in the
 * app, so nothing can be decrypted: the result is an empty parameter (live streaming is not rebuilt).
 */
object RsaUtils {
    @JvmStatic
    fun decryptData(data: String?): String = ""
}
