/*
 * A Glide target that shows the loaded bitmap, or on failure loads backUpUrl as a rounded image
 * into the same ImageView.
 */
package com.brisalin.android.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.brisalin.android.utils.loadRoundImage

class BackUpImageTarget(val imageView: ImageView,val backUpUrl:String?): BitmapImageViewTarget(imageView) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        super.onResourceReady(resource, transition)
        imageView.setImageBitmap(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Posting runs the fallback load after Glide's failure callback has returned, rather than
        // starting a new request from inside it.
        imageView.post{
            imageView.loadRoundImage(imageView.context, backUpUrl, 4f)
        }
    }

}
