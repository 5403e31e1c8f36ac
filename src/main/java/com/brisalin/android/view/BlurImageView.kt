package com.brisalin.android.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Shows a picture from a URL blurred, as the backdrop of live and topic covers. */
class BlurImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private var blurFactor = 5

    /** A higher factor blurs more; 1 is the least. */
    fun setBlurFactor(factor: Int) {
        blurFactor = factor.coerceAtLeast(1)
    }

    fun setBlurImageByUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                setImageBitmap(blur(resource))
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    // Shrinking the picture and stretching it back with filtering smears out its details.
    private fun blur(source: Bitmap): Bitmap {
        val scale = blurFactor * 4
        val small = Bitmap.createScaledBitmap(source, (source.width / scale).coerceAtLeast(1), (source.height / scale).coerceAtLeast(1), true)
        return Bitmap.createScaledBitmap(small, source.width, source.height, true)
    }
}
