/*
 * Chooses the save directory and a unique file name for a downloaded URL, depending on whether the
 * URL looks like a video.
 */
@file:JvmName("DownloadFileCallbackKt")

package com.vellevan.base.utils.media_utils

import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.utils.CachePathUtil
import com.vellevan.base.utils.FileExtensionUtil

internal fun generateDestFileDir(url: String): String {
    return if (FileExtensionUtil.isVideo(url)) {
        CachePathUtil.getAppVideoPath(BaseNjiaApplication.getApplication())
    } else {
        CachePathUtil.getAppImageCachePath(BaseNjiaApplication.getApplication())
    }
}

internal fun generateDestFileName(url: String): String {
    val extension = FileExtensionUtil.getFileExtension(url)
    // A blank extension gives a bare name such as 123456789; otherwise the name looks like
    // 123456789.mp4.
    return if (extension.isNotBlank()) {
        "${System.nanoTime()}.$extension"
    } else {
        "${System.nanoTime()}"
    }
}
