package com.brisalin.android.utils

import android.graphics.drawable.Drawable
import com.vellevan.base.utils.CenterImSpan

/**
 * 与文字垂直居中的图片 Span（Android Q 以下 ImageSpan 没有居中对齐），图片后留 spacing 像素
 */
class ImageSpanUnderQ(drawable: Drawable, spacing: Float = 0F) : CenterImSpan(drawable, 0, spacing.toInt())
