package com.brisalin.android.live.view.comments

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Lets the clickable names of a comment take taps; a tap anywhere else stays with the comment
 * row, so tapping the text still opens the reply.
 */
class TextMovementMethods : LinkMovementMethod() {

    /** Whether the last touch landed on a clickable name; the row's own click and long press then stay out. */
    var isSpanClick = false
        private set

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val layout = widget.layout ?: return false
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        val spans = buffer.getSpans(offset, offset, ClickableSpan::class.java)
        isSpanClick = spans.isNotEmpty()
        if (spans.isEmpty()) return false
        if (event.action == MotionEvent.ACTION_UP) spans[0].onClick(widget)
        return true
    }
}
