package com.brisalin.android.activity.ai_chat_2.presentation.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image whose height follows its measured width by a width:height ratio (1 = square).
 */
class AiChatRatioImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var widthToHeightRatio = 1f

    fun setWidthToHeightRatio(ratio: Float) {
        val safeRatio = if (ratio > 0f) ratio else 1f
        if (safeRatio == widthToHeightRatio) return
        widthToHeightRatio = safeRatio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        if (width > 0) setMeasuredDimension(width, (width / widthToHeightRatio).toInt())
    }
}
