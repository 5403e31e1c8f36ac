package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text folded to [COLLAPSED_LINES] lines; [expanded] shows all of it. Text that fits in the folded
 * lines cannot collapse.
 */
class CollapsedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    @JvmField
    var mIsExpanded = false

    init {
        maxLines = COLLAPSED_LINES
    }

    fun expanded(expanded: Boolean) {
        mIsExpanded = expanded
        maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
    }

    // The layout holds every line of the text; maxLines only limits how many are shown.
    fun canCollapsed(): Boolean = mIsExpanded || lineCount > COLLAPSED_LINES

    companion object {
        const val COLLAPSED_LINES = 3
    }
}
