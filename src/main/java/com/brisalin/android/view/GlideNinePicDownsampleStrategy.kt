/*
 * Tells Glide how far to scale a decoded image. A single picture shrinks proportionally to fit the
 * requested bounds and is never enlarged when it already fits. A grid picture is scaled so that
 * its shorter side equals itemImageSize.
 */
package com.brisalin.android.view

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy

import kotlin.math.min

/**
 * description:
 *  单大图是等比缩放
 *  多张图压缩至小图控制200*200
 */
 class GlideNinePicDownsampleStrategy(val isSinglePic: Boolean =true,val itemImageSize :Float = 200f) : DownsampleStrategy(){
    override fun getScaleFactor(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): Float {
        return if(isSinglePic){
            // A source that already fits the requested size keeps scale 1.
            return if (sourceWidth <= requestedWidth && sourceHeight <= requestedHeight) {
                1f
            } else if (sourceWidth >= sourceHeight) {
                // Wide or square sources scale by width. A 2000x1000 source requested at 1000x1000
                // gives 0.5.
                requestedWidth / sourceWidth.toFloat()
            } else if(sourceHeight >= sourceWidth){
                // Tall sources scale by height. A 1000x3000 source requested at 1000x1000 gives
                // about 0.33.
                requestedHeight / sourceHeight.toFloat()
            }else {
                1f
            }
        }else{
            // The ratio ignores the requested size. A 1200x800 source with size 200 gives 0.25,
            // and a source smaller than 200 gives a factor above 1.
            itemImageSize / min(sourceWidth,sourceHeight)
        }

    }

    override fun getSampleSizeRounding(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): SampleSizeRounding {
        // QUALITY makes Glide round its power-of-two sample size toward a larger decoded bitmap
        // rather than toward lower memory use.
        return SampleSizeRounding.QUALITY
    }
}
