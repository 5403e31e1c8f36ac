/*
 * Builds absolute directory paths under the app's private cache and files directories, each
 * returned with a trailing '/'. Files can be appended by string concatenation. The subdirectory
 * getters create their folder on demand. getImageThumbPath nests inside the image folder, so
 * calling it also creates that folder.
 */
package com.vellevan.base.utils

import android.content.Context
import java.io.File

//设置缓存路径
object CachePathUtil {

    fun getAppCachePath(context: Context): String {
        val cachePath = context.cacheDir.absolutePath
        // Normalises the result to end in '/', so "…/cache" becomes "…/cache/" and a caller can
        // append "a.jpg" directly.
        return if (cachePath.endsWith("/")) cachePath else "$cachePath/"
    }

    fun getAppFilePath(context: Context): String {
        val cachePath = context.filesDir.absolutePath
        return if (cachePath.endsWith("/")) cachePath else "$cachePath/"
    }

    /**
     * 下载到app cache下
     */
    fun getAppAPKPath(context: Context): String {
        val file = File(context.cacheDir, "app_apk")
        // The mkdirs result is not checked. If creation fails, the path is still returned and
        // later writes to it will fail.
        if (!file.exists()) {
            file.mkdirs()
        }
        val cachePath = file.absolutePath
        return if (cachePath.endsWith("/")) cachePath else "$cachePath/"
    }

    /**
     * 图串缓存下
     */
    fun getAppImageCachePath(context: Context): String {
        // Images go under filesDir, not cacheDir, so they are not in the directory the system may
        // clear as cache.
        val file = File(context.filesDir, "image")
        if (!file.exists()) {
            file.mkdirs()
        }
        val cachePath = file.absolutePath
        return if (cachePath.endsWith("/")) cachePath else "$cachePath/"
    }

    /**
     * 视频缓存
     */
    fun getAppVideoPath(context: Context): String {
        val file = File(context.filesDir, "fx_video")
        if (!file.exists()) {
            file.mkdirs()
        }
        val cachePath = file.absolutePath
        return if (cachePath.endsWith("/")) cachePath else "$cachePath/"
    }

    fun getImageThumbPath(context: Context): String {
        // getAppImageCachePath has already created "image", so mkdirs here only needs to add
        // "thumb". Its trailing '/' is harmless to File(parent, child).
        val file = File(getAppImageCachePath(context), "thumb")
        if (!file.exists()) {
            file.mkdirs()
        }
        val cachePath = file.absolutePath
        return if (cachePath.endsWith("/")) cachePath else "$cachePath/"
    }

}
