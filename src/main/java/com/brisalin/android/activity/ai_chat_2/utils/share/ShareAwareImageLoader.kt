/*
 * A preloaded bitmap from ShareSnapshotImageResolver is used when one exists for the url.
 * Otherwise the image is loaded with an ordinary Glide request. The shorter overloads fill in the
 * placeholder and error ids.
 */
package com.brisalin.android.activity.ai_chat_2.utils.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

/** 分享截图渲染时优先走离屏预加载 bitmap。 */
object ShareAwareImageLoader {

    @JvmStatic
    fun load(
        imageView: ImageView,
        url: String?,
        placeholderRes: Int = 0,
        errorRes: Int = placeholderRes
    ) {
        // A hit is set synchronously and returns before any Glide request is built.
        ShareSnapshotImageResolver.resolve(url)?.let {
            imageView.setImageBitmap(it)
            return
        }
        // A null url becomes an empty string for Glide. A resource id of 0 means no placeholder or
        // error drawable is set.
        val requestBuilder: RequestBuilder<Drawable> = Glide.with(imageView).load(url.orEmpty())
        if (placeholderRes != 0) {
            // The option is applied to this builder itself, so the returned value need not be
            // kept.
            requestBuilder.placeholder(placeholderRes)
        }
        if (errorRes != 0) {
            requestBuilder.error(errorRes)
        }
        requestBuilder.into(imageView)
    }

    @JvmStatic
    fun load(imageView: ImageView, url: String?) {
        load(imageView, url, 0, 0)
    }

    @JvmStatic
    fun load(imageView: ImageView, url: String?, placeholderRes: Int) {
        // The placeholder id is also used as the error id.
        load(imageView, url, placeholderRes, placeholderRes)
    }
}
