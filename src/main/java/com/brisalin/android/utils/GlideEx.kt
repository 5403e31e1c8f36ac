/*
 * Extension functions that start image loads into ImageViews, through Glide or the
 * ImageLoaderManager, with placeholder, error, crop, rounding and size options. They also hold
 * helpers that set a view's layout size and give part of a TextView's text a different size. Two
 * loads are deferred. One is posted to the view's queue, and one waits for the first global layout
 * so that the view has a measured width before AutoHeightTarget derives the height. The fallback
 * paths send an empty uri to the backup uri, and a null or blank url to the placeholder resource.
 */
package com.brisalin.android.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.brisalin.android.R
import com.brisalin.android.view.BackUpImageTarget
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius
import com.vellevan.imagloader.glide.GlideCircleBorderTransform

fun ImageView.loadUriCircle(uri: String?, @DrawableRes placeholder: Int = R.mipmap.image_placeholder, @DrawableRes error: Int = R.mipmap.image_placeholder) {
    // Glide refuses to start a load for a destroyed activity, so the call returns before
    // Glide.with.
    if (context is Activity) {
        if ((context as Activity).isDestroyed) return
    }
    // Options come from RequestOptionsUtil, called with a 40dp by 40dp size array and the value
    // 20.
    Glide.with(context)
            .load(uri)
            .apply(
                    RequestOptionsUtil.getOptions(
                            context,
                            intArrayOf(CommonUtil.dip2px(context, 40f), CommonUtil.dip2px(context, 40f)),
                            20
                    )
            ).into(this)
}

fun ImageView.loadUriCircleWithBorder(uri: String?, @DrawableRes placeholder: Int = R.mipmap.icon_hotmaterial_avatar, @DrawableRes error: Int = R.mipmap.icon_hotmaterial_avatar) {
    if (context is Activity) {
        if ((context as Activity).isDestroyed) return
    }
    // The circle-border transform gets a 1dp width and white as its color, with the given
    // placeholder and error drawables.
    val options: RequestOptions = RequestOptions
            .bitmapTransform(GlideCircleBorderTransform(CommonUtil.dip2px(context, 1f), Color.WHITE))
            .placeholder(placeholder)
            .error(error)
    Glide.with(context).load(uri).apply(options).into(this)
}

fun ImageView.loadBitmapWithSize(bitmap: Bitmap, width: Int, height: Int) {
    // The request is built inside post, so it runs later on the view's message queue; override
    // fixes the decoded size at width by height pixels.
    post {
        val requestOptions = RequestOptions()
            .override(width, height)
        Glide.with(context)
                .load(bitmap)
                .apply(requestOptions)
                .into(this)
    }
}

/**
 * 最大宽度size 超过过缩放 否则返回原图
 */
fun ImageView.loadRoundImageWithMaxWidth(mContext: Context, uri: String?, maxSize: Int, round: Float = 0f, @DrawableRes placeholder: Int = R.mipmap.image_placeholder, @DrawableRes error: Int = R.mipmap.image_placeholder) {
    // override(maxSize) asks for maxSize in both width and height. QUALITY rounding lets Glide
    // pick a sample size that keeps the result at or above the target.
    val options = RequestOptions().placeholder(placeholder).error(error).override(maxSize).downsample(object : DownsampleStrategy() {
        override fun getSampleSizeRounding(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): SampleSizeRounding {
            return SampleSizeRounding.QUALITY
        }

        // Scaling happens only when a side exceeds the request, and the longer side decides the
        // factor. A 2000x1000 source with maxSize 1000 gets 0.5 and becomes 1000x500. A 600x800
        // source keeps 1f.
        override fun getScaleFactor(sourceWidth: Int, sourceHeight: Int, requestedWidth: Int, requestedHeight: Int): Float {
            if (sourceWidth > requestedWidth || sourceHeight > requestedHeight) {
                var scale = 1f
                // A square source goes here and scales by width. The next branch is reached only
                // when height is greater.
                if (sourceWidth >= sourceHeight) {// 横 + 方
                    scale = requestedWidth.toFloat() / sourceWidth
                } else if (sourceHeight >= sourceWidth) {// 竖
                    scale = requestedHeight.toFloat() / sourceHeight
                }
                return scale
            }
            return 1f
        }
    }).transforms(RoundedCorners(CommonUtil.dip2px(round)))

    Glide.with(mContext)
            .asBitmap()
            .apply(options)
            .load(uri).into(this)
}

/**
 * Round Image
 */
fun ImageView.loadRoundImage(mContext: Context, uri: String?, round: Float = 4f, @DrawableRes placeholder: Int = R.mipmap.image_placeholder, @DrawableRes error: Int = R.mipmap.image_placeholder) {
    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bitmap.
    val options = RequestOptions().placeholder(placeholder).error(error).transforms(CenterCrop(), RoundedCorners(CommonUtil.dip2px(round)))

    Glide.with(mContext)
            .asBitmap()
            .apply(options)
            .load(uri).into(this)
}

fun ImageView.loadUrlImage(mContext: Context, uri: String?, @DrawableRes placeholder: Int = R.mipmap.image_placeholder, @DrawableRes error: Int = R.mipmap.image_placeholder) {
    val options = RequestOptions().placeholder(placeholder).error(error).transforms(CenterCrop())

    Glide.with(mContext)
            .asBitmap()
            .apply(options)
            .load(uri).into(this)
}

/**
 * Round Image, falling back to backUpUri when uri is empty or fails
 */
fun ImageView.loadRoundImageBackup(mContext: Context,
                                   uri: String?,
                                   backUpUri: String?,
                                   round: Float = 4f,
                                   @DrawableRes placeholder: Int = R.mipmap.image_placeholder,
                                   @DrawableRes error: Int = R.mipmap.image_placeholder) {
    // An empty uri skips straight to the backup, and an empty backup uses the plain round load.
    // Only when both uris are present does the load go through BackUpImageTarget.
    if (TextUtils.isEmpty(uri)) {
        loadRoundImage(mContext, backUpUri, round, placeholder, error)
        return
    }
    if (TextUtils.isEmpty(backUpUri)) {
        loadRoundImage(mContext, uri, round, placeholder, error)
        return
    }

    // The target is handed the view and the backup uri, and the primary uri is loaded into it with
    // the same crop and corner options.
    val mTarget = BackUpImageTarget(this, backUpUri)
    val options = RequestOptions().placeholder(placeholder).error(error).transforms(CenterCrop(), RoundedCorners(CommonUtil.dip2px(round)))
    Glide.with(mContext)
            .asBitmap()
            .apply(options)
            .load(uri).into(mTarget)
}

/**
 * 设置文本部分字体大小
 */
fun TextView.setSizeText(str: String, size: Float, start: Int, end: Int) {
    try {
        val spanString = SpannableString(str)
        // RelativeSizeSpan multiplies the text size for characters from start up to end; for
        // example 1.5f makes them one and a half times larger.
        spanString.setSpan(RelativeSizeSpan(size), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        text = spanString
    } catch (e: Exception) {
        // setSpan throws when start or end fall outside the string or end is before start. The
        // plain string is then shown without any size change.
        text = str
    }

}

/**
 * A maxHeight of 0 or null means AutoHeightTarget applies no cap.
 */
fun ImageView.showImageWithRadiusAutoHeight(url: String?, radius: Float?, maxHeight: Int? = 0) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // The listener removes itself first, so the load runs only once, on the first layout
            // after the call.
            this@showImageWithRadiusAutoHeight.viewTreeObserver.removeOnGlobalLayoutListener(this)
            val placeholder = R.mipmap.image_placeholder
            val error = R.mipmap.image_placeholder
            val options = RequestOptions().placeholder(placeholder).error(error).transforms(RoundedCorners(CommonUtil.dip2px(radius ?: 0f)))
            try {
                // A null or blank url returns after the listener is removed, which leaves the
                // view's current content and height as they are.
                if (url == null || url.isBlank()) {
                    return

                }
                val mTarget = AutoHeightTarget(this@showImageWithRadiusAutoHeight, maxHeight)
                Glide.with(context)
                        .asBitmap()
                        .apply(options)
                        .load(url).into(mTarget)
            } catch (e: java.lang.Exception) {
                // If setting up the request throws, the url is loaded straight into the view
                // without rounding or any height change.
                Glide.with(context).load(url).into(this@showImageWithRadiusAutoHeight)
            }
        }
    })

}


fun ImageView.showImageWithRadius(
        url: String?,
        radius: Float?,
        radiusType: ImageRadius.RadiusType?,
) {
    // A non-blank url is loaded through ImageLoaderManager with center crop and the radius
    // converted to px. The radius type defaults to ALL.
    url?.takeIf { it.isNotBlank() }?.let { url ->
        val options = ImageLoaderOptions.createImageOptions(this, url)
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
            .imageRadius(ImageRadius(CommonUtil.dip2px(radius ?: 0f), radiusType ?: ImageRadius.RadiusType.ALL))
            .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
            .build()
        ImageLoaderManager.getInstance().show(context, options)
    } ?: run {
        // A null or blank url shows the placeholder resource through the Int overload, with the
        // same radius and type.
        showImageWithRadius(R.mipmap.image_placeholder, radius, radiusType)
    }
}


fun ImageView.showImageWithRadius(
        url: Int?,
        radius: Float?,
        radiusType: ImageRadius.RadiusType?,
) {
    // A null resource id starts no load at all.
    url?.let {
        val options = ImageLoaderOptions.createImageOptions(this, it)
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
            .imageRadius(ImageRadius(CommonUtil.dip2px(radius ?: 0f), radiusType ?: ImageRadius.RadiusType.ALL))
            .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
            .build()
        ImageLoaderManager.getInstance().show(context, options)
    }
}



fun ImageView.setViewHeight(imageViewHeight: Int) {
    // layoutParams must already be set, for example by the parent. Assigning it back makes the
    // view request a new layout with the new height.
    val params = layoutParams
    params.height = imageViewHeight
    layoutParams = params
}

fun View.setViewWidthAndHeight(width: Int, height: Int) {
    val params = layoutParams
    params.width = width
    params.height = height
    layoutParams = params
}

/**
 * The top-level function and the extension would both compile to a static method taking (View,
 * int, int), so this one gets a separate JVM name.
 */
@JvmName("setWidthAndHeightOf")
fun setViewWidthAndHeight(view: View, width: Int, height: Int) = view.setViewWidthAndHeight(width, height)
