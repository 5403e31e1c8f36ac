package com.brisalin.android.live.view.comments

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Column that holds the replies under a comment. */
class VerticalCommentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }
}
