/*
 * Lets the user drag this layout by finger and, on release, animates it back horizontally while
 * keeping its vertical offset within a band. onInterceptTouchEvent records the touch-down point
 * and takes the gesture once the finger moves, so child views still get taps. onTouchEvent then
 * shifts translationX/Y by each raw-coordinate delta. On ACTION_UP it computes targets that reset
 * animates to over 200 ms.
 */
package com.brisalin.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R

class MyMoveLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private var dp117 = resources.getDimension(R.dimen.dp_117)
    private var trX = 0f
    private var trY = 0f
    private var lastX = 0f
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            lastX = event.rawX
            lastY = event.rawY
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Raw screen coordinates are used so the deltas are not skewed by the view's own
            // movement.
            val offsetX = event.rawX - lastX
            val offsetY = event.rawY - lastY
            translationX += offsetX
            translationY += offsetY

            lastX = event.rawX
            lastY = event.rawY
        } else if (event.action == MotionEvent.ACTION_UP) {
            //处理横向移动
            trX = 0f
            //处理纵向移动
            trY = when {
                // Above 0 snaps back to 0, so the view never rests below its laid-out position;
                // below -top + dp117 it is held so its visual top stays dp117 from the parent's
                // top. E.g. with top 500 and dp117 300, translationY is kept between -200 and 0.
                translationY > 0 -> {
                    0f
                }
                translationY < -top + dp117 -> {
                    -top + dp117
                }
                else -> {
                    translationY
                }
            }
            reset()
        }
        // Consuming every event keeps the MOVE and UP stream coming to this view.
        return true
    }

    /**
     * 重置
     */
    private fun reset() {
        //横向移动
        animate().translationX(trX).setDuration(200).start()
        //纵向移动
        animate().translationY(trY).setDuration(200).start()
    }

    /**
     * 自子view中分发当前触控点
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (event.action == MotionEvent.ACTION_DOWN) {
            lastX = event.rawX
            lastY = event.rawY
            super.onInterceptTouchEvent(event)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            // Any change from the down point intercepts; lastX/lastY are not updated here, so the
            // first MOVE handled by onTouchEvent covers the whole distance since touch-down.
            lastX != event.rawX || lastY != event.rawY
        } else super.onInterceptTouchEvent(event)
    }
}
