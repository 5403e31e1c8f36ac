package com.brisalin.android.live.view.comments

import android.text.TextPaint
import android.text.style.ClickableSpan

/** A clickable part of a comment (a user's name); it keeps the text's own look, without underline. */
abstract class TextClickSpans : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
