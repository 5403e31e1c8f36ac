/*
 * Keeps a process-wide stack of urls with the newest at index 0; add pushes and delete pops.
 */
package com.brisalin.android.activity.webview

/**
 * 记录当前打开的网页地址：最近打开的在最前，页面关闭时移除
 */
object SaveWebUrlUtil {
    private val webUrls = mutableListOf<String>()

    fun addWebUrl(url: String?) {
        webUrls.add(0, url ?: "")
    }

    fun deleteWebUrl() {
        if (webUrls.isNotEmpty()) webUrls.removeAt(0)
    }

    fun getWebUrl(): List<String> = webUrls
}
