/*
 * Puts an image into an ImageView, first trying a bitmap registered with
 * ShareSnapshotImageResolver for the URL and otherwise starting a Glide request.
 */
package com.brisalin.android.activity.ai_chat_2.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

object ShareAwareImageLoader {

    @JvmStatic
    @JvmOverloads
    fun load(
        imageView: ImageView,
        url: String?,
        placeholderRes: Int = 0,
        errorRes: Int = placeholderRes
    ) {
        val snapshotBitmap = ShareSnapshotImageResolver.resolve(url)
        // A snapshot hit is set at once and returns before Glide is used.
        if (snapshotBitmap != null) {
            imageView.setImageBitmap(snapshotBitmap)
            return
        }

        val requestBuilder: RequestBuilder<Drawable> = Glide.with(imageView)
            .load(url ?: "")
        // Zero means no resource, so each drawable is set only for a nonzero id, and errorRes
        // defaults to placeholderRes.
        if (placeholderRes != 0) {
            requestBuilder.placeholder(placeholderRes)
        }
        if (errorRes != 0) {
            requestBuilder.error(errorRes)
        }
        requestBuilder.into(imageView)
    }
}
