/*
 * begin installs a url-to-bitmap map and end clears it. resolve returns null for a blank url or
 * when no map is installed. @Volatile makes each swap of the map visible across threads.
 */
package com.brisalin.android.activity.ai_chat_2.utils.share

import android.graphics.Bitmap

/**
 * 分享截图离屏渲染期间：为分享内图片位提供已预加载的 Bitmap，替代主屏 Glide 请求。
 */
object ShareSnapshotImageResolver {

    @Volatile
    private var bitmapByUrl: Map<String, Bitmap>? = null

    fun begin(bitmaps: Map<String, Bitmap>) {
        bitmapByUrl = bitmaps
    }

    fun end() {
        bitmapByUrl = null
    }

    /** 命中则返回预加载 bitmap（勿回收）；否则 null。 */
    fun resolve(url: String?): Bitmap? {
        if (url.isNullOrBlank()) return null
        return bitmapByUrl?.get(url)
    }
}
