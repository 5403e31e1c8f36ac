/*
 * TextView helpers for comments. One joins comment text and picks a one-line or line-break layout
 * from measured widths. The other styles a follow button.
 */
package com.brisalin.android.live.view.comments

import android.text.TextPaint
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import kotlin.math.ceil

/**
 * 拼接评论内容；拼接后行数增加时改为换行拼接
 */
fun TextView.setMeasureText(
    width: Int,
    beforeContent: String,
    stitchContent: String,
    method: ((content: String) -> Unit)? = null,
) {
    // Default form is the two parts joined by two spaces.
    val addContent = String.format("%s  %s", beforeContent, stitchContent)
    // With zero width nothing is measured, and the space-joined text is passed back.
    if (width == 0) {
        method?.let { it(addContent) }
        return
    }
    // Usable line width is the view width minus 20dp.
    val childWidth = width - CommonUtil.dip2px(20f)
    // This changes the TextView's own paint, setting its colour and drawable state before
    // measuring.
    val paint: TextPaint = paint
        .apply {
            this.color = currentTextColor
            this.drawableState = this@setMeasureText.drawableState
        }
    // 没有拼接评论时，计算评论内容的width/childWidth行数
    val beforeContentWidth = paint.measureText(beforeContent)
    // 向上取整，有小数即多算一行
    val beforeContentLine = ceil(beforeContentWidth / childWidth)
    // 有拼接评论时，计算评论内容的width/childWidth行数
    val addContentWidth = paint.measureText(addContent)
    // 向上取整，有小数即多算一行
    val addContentLine = ceil(addContentWidth / childWidth)


    // Example with childWidth 500: the first part is 450 wide, so 1 line; the joined text is 620
    // wide, so 2 lines. The counts differ, so the stitched part goes on a new line and is trimmed.
    method?.let {
        it(
            if (beforeContentLine == addContentLine) {
                addContent
            } else {
                beforeContent + System.getProperty("line.separator")+ stitchContent.trim()
            })
    }
}

/**
 * 关注状态
 *
 */
fun TextView.focusStatus(isFocus: Boolean) {
    // True shows the grey followed style; false shows the red follow style.
    if (isFocus) {
        text = "已关注"
        setBackgroundResource(R.drawable.bg_semicircle_666666)
        setTextColor(resources.getColor(R.color.color_assist_666666))
    } else {
        text = "关注"
        setBackgroundResource(R.drawable.bg_semicircle_ff2626)
        setTextColor(resources.getColor(R.color.color_assist_FF2626))
    }
}
