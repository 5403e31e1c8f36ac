/*
 * A single-line TextSwitcher whose text views are vertically centred. next() only sets the slide
 * animations, so later setText calls show the new text moving up from below while the old text
 * leaves upward. Before next() is called, switching text has no animation.
 */
package com.brisalin.android.activity.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.TranslateAnimation
import android.widget.TextSwitcher
import android.widget.TextView

/** One-line broadcast text; after [next] the following setText slides the new text in from below. */
class VerticalScrollTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextSwitcher(context, attrs) {

    init {
        setFactory {
            TextView(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                maxLines = 1
            }
        }
    }

    fun next() {
        inAnimation = slide(1f, 0f)
        outAnimation = slide(0f, -1f)
    }

    /**
     * Offsets are fractions of the view's own height over 300 ms: 1 to 0 brings text in from one
     * height below, 0 to -1 moves it one height up.
     */
    private fun slide(from: Float, to: Float) = TranslateAnimation(
        TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
        TranslateAnimation.RELATIVE_TO_SELF, from, TranslateAnimation.RELATIVE_TO_SELF, to
    ).apply { duration = 300 }
}
