package com.brisalin.android.view

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

/**
 * Text that ends in an arrow icon placed right after its last character, so the arrow follows the
 * text when it wraps.
 */
class TextWithArrowEndView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    private var content: CharSequence = ""
    private var arrow: Drawable? = null

    /** Shows [text]; the part [highlight] (its last occurrence) is set in bold. */
    fun setText(text: String, highlight: String) {
        val builder = SpannableStringBuilder(text)
        val start = text.lastIndexOf(highlight)
        if (highlight.isNotEmpty() && start >= 0) {
            builder.setSpan(StyleSpan(Typeface.BOLD), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        content = builder
        render()
    }

    fun setTextHtml(html: String) {
        content = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        render()
    }

    fun setArrowDrawable(drawable: Drawable) {
        arrow = drawable
        render()
    }

    private fun render() {
        val builder = SpannableStringBuilder(content)
        arrow?.let {
            // The arrow is as tall as the text and keeps its own aspect ratio.
            val height = textSize.toInt()
            val width = if (it.intrinsicHeight > 0) height * it.intrinsicWidth / it.intrinsicHeight else height
            it.setBounds(0, 0, width, height)
            builder.append(" ")
            builder.setSpan(ImageSpan(it, ImageSpan.ALIGN_BASELINE), builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(builder, BufferType.SPANNABLE)
    }
}
