/*
 * A text view for goods titles, at most two lines and 13sp, that puts a platform icon in front of
 * the title. setTitleText looks up the icon resource for the shop type and puts two spaces before
 * the title. It then covers the first space with an image span drawn at the icon's own size.
 */
package com.vellevan.base.goods.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.vellevan.base.R
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.utils.CenterImSpan

class GoodsTitleView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        textSize = 13f
        maxLines = 2
        includeFontPadding = false
        setTextColor(context.resources.getColor(R.color.color_text_leve_1))
    }

    fun setTitleText(titleText: CharSequence, shopType: String) {
        val imageRes = GoodsHelper.getInstance().getPlatformIcon(shopType)
        val builder = SpannableStringBuilder()
        // The span set below covers only index 0 to 1, so the first space becomes the icon and the
        // second stays as a gap before the title.
        builder.append("  ")
        builder.append(titleText)
        var drawableLeft: Drawable? = context.getDrawable(imageRes)
        drawableLeft?.setBounds(0, 0, drawableLeft.intrinsicWidth, drawableLeft.intrinsicHeight)
        builder.setSpan(CenterImSpan(drawableLeft), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = builder
    }

}
