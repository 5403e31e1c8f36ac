/*
 * Lets implementers expose an image URL, an integer material type, and a video URL.
 */
package com.vellevan.base.model

interface DownLoadImagesInterface {
    /**
     * 图片的url
     */
    fun imageUrl(): String
    fun materialType(): Int
    fun videoUrl(): String
}
