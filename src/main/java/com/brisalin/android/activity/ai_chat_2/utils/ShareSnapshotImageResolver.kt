/*
 * Holds a URL-to-bitmap map between begin and end, so lookups by URL return prepared bitmaps and
 * return null once end clears it.
 */
package com.brisalin.android.activity.ai_chat_2.utils

import android.graphics.Bitmap

object ShareSnapshotImageResolver {

    @Volatile
    private var bitmapMap: Map<String, Bitmap>? = null

    fun begin(bitmaps: Map<String, Bitmap>) {
        bitmapMap = bitmaps
    }

    fun end() {
        bitmapMap = null
    }

    fun resolve(url: String?): Bitmap? {
        if (url.isNullOrBlank()) {
            return null
        }
        return bitmapMap?.get(url)
    }
}
