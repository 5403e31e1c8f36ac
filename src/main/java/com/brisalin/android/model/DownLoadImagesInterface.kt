/*
 * Contract that exposes optional image and video URLs plus an integer material type.
 */
package com.brisalin.android.model

interface DownLoadImagesInterface {
    fun imageUrl():String?
    fun videoUrl():String?
    fun materialType():Int
}
