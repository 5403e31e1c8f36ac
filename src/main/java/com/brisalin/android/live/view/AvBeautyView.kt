/*
 * Bottom panel that inflates the beauty layout into itself and slides vertically in or out over
 * 200 ms.
 */
package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.brisalin.android.R
import com.brisalin.android.utils.setVisible

class AvBeautyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_beauty, this)
    }

    fun show() {
        setVisible(true)
        animate().translationYBy(height.toFloat())
            .translationY(0F)
            .setDuration(200)
            .start()
    }

    /**
     * Moves the view down by its own height, read at call time, and leaves visibility as is;
     * before the first layout the height is 0, so nothing moves.
     */
    fun hide() {
        animate().translationYBy(0F)
            .translationY(height.toFloat())
            .setDuration(200)
            .start()
    }

}
