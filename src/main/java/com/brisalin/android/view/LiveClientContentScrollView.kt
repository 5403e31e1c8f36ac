/*
 * Detects a leftward swipe across the frame. It records the raw X on down and calls the registered
 * listener on up if the finger ended more than lessDx to the left. After openInter, every touch
 * goes straight to FrameLayout handling.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.brisalin.android.R

class LiveClientContentScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    var isInter = false

    /**
     * Swipe threshold in pixels, taken from the dp_60 dimension.
     */
    val lessDx = context.resources.getDimension(R.dimen.dp_60)
    var downTranslationX = 0f
    private var touchListerner: OnTouchListerner? = null

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (isInter) {
            return super.onTouchEvent(event)
        }
        when (event?.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                downTranslationX = event.getRawX()
                // Returning true on down is what makes the view receive the matching up event.
                return true
            }

            MotionEvent.ACTION_UP -> {
                val rawX = event.getRawX()
                // For example, with lessDx 180, a down at 500 and an up at 300 gives -200 and
                // fires the listener. An up at 350 gives -150 and does not.
                if (rawX - downTranslationX < -lessDx) {
                    touchListerner?.touchListerner()
                }
            }
            else -> {
            }
        }
        return super.onTouchEvent(event);

    }



    fun setOnTouchResult(e: OnTouchListerner) {
        touchListerner = e
    }

    interface OnTouchListerner {
        fun touchListerner()
    }

    fun openInter() {
        isInter = true
    }
}
