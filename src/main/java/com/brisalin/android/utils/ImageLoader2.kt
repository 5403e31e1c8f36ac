package com.brisalin.android.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.vellevan.base.utils.glide.GlideUtils

/**
 * Image loading and price text sizing for list rows.
 */
object ImageLoader2 {
    /** Loads [url] into the view, falling back to [spareUrl] when it fails. */
    @JvmStatic
    fun loadImage(imageView: ImageView?, context: Context?, url: String?, spareUrl: String?) {
        GlideUtils.loadImage(imageView, url, spareUrl, RequestOptions())
    }

    /** Shows [text] with the characters before [end] scaled by [proportion] in [style] (a Typeface style). */
    @JvmStatic
    fun setSizeSpanText(textView: TextView?, text: String, proportion: Float, style: Int, end: Int) {
        val sp = SpannableString(text)
        val to = end.coerceIn(0, text.length)
        sp.setSpan(RelativeSizeSpan(proportion), 0, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sp.setSpan(StyleSpan(style), 0, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView?.text = sp
    }

    /** Shows [text] with the characters from [start] to [end] scaled by [proportion]. */
    @JvmStatic
    fun setTextSpan(textView: TextView?, text: String, proportion: Float, start: Int, end: Int) {
        val sp = SpannableString(text)
        val to = end.coerceIn(0, text.length)
        if (start in 0..to) sp.setSpan(RelativeSizeSpan(proportion), start, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView?.text = sp
    }
}
