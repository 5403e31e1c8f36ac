/*
 * Glide target that, once the bitmap arrives, sets the ImageView's height from the bitmap's aspect
 * ratio at the view's measured width, caps it at max when max is non-null and non-zero, and then
 * shows the bitmap fit-centered.
 */
package com.brisalin.android.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

class AutoHeightTarget(private val imageView: ImageView, val max: Int?) : CustomViewTarget<ImageView, Bitmap>(imageView) {
    override fun onLoadFailed(errorDrawable: Drawable?) {

    }

    override fun onResourceCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        val imageViewWidth = imageView.measuredWidth//imageView的控件大小

        // Width over height, for example 800 / 400 = 2.0.
        val ratio = bitmap.width.toFloat() / bitmap.height//实际图的长宽比

        // With a view width of 1080 and ratio 2.0, the height becomes 540.
        val imageViewHeight = (imageViewWidth / ratio).toInt()//等比缩放

        // A null or 0 max means no cap. With max 500, the 540 above is cut to 500, and a height
        // equal to max also takes max.
        if (max != null && max != 0) {
            if (imageViewHeight >= max) {
                imageView.setViewHeight(max)
            } else {
                imageView.setViewHeight(imageViewHeight)
            }
        } else {
           imageView.setViewHeight(imageViewHeight)
        }

        imageView.scaleType = ImageView.ScaleType.FIT_CENTER;
        imageView.setImageBitmap(bitmap)
    }
}
