package com.vellevan.base.utils

import java.net.URL

/**
 * 文件扩展名
 */
object FileExtensionUtil {
    /**
     * 判断文件是否为图片类型，支持 URL 和本地路径
     *
     * @param filePath 文件路径或 URL
     * @return 如果文件是图片类型则返回 true，否则返回 false
     */
    fun isImage(filePath: String?): Boolean {
        val extension = getFileExtension(filePath)
        // 常见图片格式
        return extension.equals("jpg", true) ||
                extension.equals("jpeg", true) ||
                extension.equals("png", true) ||
                extension.equals("gif", true)
    }

    /**
     * 判断文件是否为视频类型，支持 URL 和本地路径
     *
     * @param filePath 文件路径或 URL
     * @return 如果文件是视频类型则返回 true，否则返回 false
     */
    fun isVideo(filePath: String?): Boolean {
        val extension = getFileExtension(filePath)
        // 常见视频格式
        return extension.equals("mp4", true) ||
                extension.equals("mov", true) ||
                extension.equals("avi", true)
    }

    /**
     * 获取文件或 URL 的扩展名
     *
     * @param filePath 文件路径或 URL
     * @return 文件扩展名（如 "jpg", "mp4"），若无扩展名则返回空字符串
     */
    fun getFileExtension(filePath: String?): String {
        try {
            if (filePath.isNullOrBlank()) return ""

            // 如果是 URL，去掉查询参数或片段（如 ? 和 #）
            val cleanPath = if (filePath.startsWith("http")) {
                val url = URL(filePath)
                url.protocol + "://" + url.authority + url.path
            } else {
                filePath
            }

            // 提取最后一部分（文件名）
            val fileName = cleanPath.substringAfterLast("/", "")
            // 提取扩展名
            val extension = fileName.substringAfterLast(".", "")

            // Extensions longer than five characters are treated as none. For example, "a.backup1"
            // gives "".
            return if (extension.isBlank() || extension.length > 5) "" else extension
        } catch (e: Exception) {
            return ""
        }
    }
}
