/*
 * Turns a mostly vertical drag on an unzoomed photo into a dismiss-style callback. On down it
 * records the start Y. On each move at scale 1 it checks the slope against the previous point and
 * reports an alpha and the total offset to ScrollDownListener. On up or cancel it clears the start
 * and calls onUpEvent. Every event still goes on to PhotoView afterwards.
 */
package com.brisalin.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.github.chrisbanes.photoview.PhotoView
import com.brisalin.android.R
import kotlin.math.abs

@SuppressLint("AppCompatCustomView")
class MyPhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PhotoView(context, attrs, defStyleAttr) {
    /**
     * Drag distance at which alpha reaches 0; e.g. a drag of half this distance gives percent 0.5
     * and alpha 0.5, and any longer drag clamps alpha to 0.
     */
    val maxScrollDowx = resources.getDimension(R.dimen.dp_100)
    var downY = 0f
    var lastX = 0f
    var lastY = 0f
    var scrollDownListener: ScrollDownListener? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_MOVE) {
            val scale = this.scale
            if (scale == 1.0f) {
                //未放大
                val currentX = event.rawX
                val currentY = event.rawY

                // Zero means there is no previous point yet, so the first move only seeds
                // lastX/lastY. A move with no X change makes the division infinite, which still
                // passes k > 2.
                if (lastX != 0f && lastY != 0f) {
                    val k = abs(currentY - lastY) / abs(currentX - lastX)
                    //计算滑动坡度
                    if (k > 2) {
                        //坡度大于2才回调
                        //dy是否向下移动了, >0 下滑， <0 上滑 ==0不动
                        val totalDy = currentY - downY
                        //当前的滑动距离 / 最大滑动距离
                        val percent = abs(totalDy) / maxScrollDowx
                        //透明度变化
                        val alpha: Float = 1 - percent.coerceAtMost(1f)
                        scrollDownListener?.onDownScroll(alpha, totalDy)
                    }
                }
                lastX = currentX
                lastY = currentY
            }
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // Reset on up, or on cancel when a parent takes the drag over; events pass to PhotoView
            // unchanged either way, since the return is always super's result.
            downY = 0f
            scrollDownListener?.onUpEvent()
        } else if (event.action == MotionEvent.ACTION_DOWN) {
            downY = event.rawY
        }
        return super.dispatchTouchEvent(event)
    }

    interface ScrollDownListener {
        /**
         * alpha 透明度，
         * totalDy 总的移动距离
         */
        fun onDownScroll(alpha: Float, totalDy: Float)

        fun onUpEvent()
    }
}
