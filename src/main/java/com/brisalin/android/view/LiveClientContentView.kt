/*
 * Drags the first child sideways with the finger and snaps it into place on release. Down stores
 * the finger's raw X and the child's starting translation, and each move adds the raw-X change
 * since the last event. translationX is never allowed above 0, so the child cannot be pulled right
 * of its rest position. On up, the total travel since down is compared with lessDx to pick a
 * target.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.brisalin.android.R

class LiveClientContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
val lessDx=context.resources.getDimension(R.dimen.dp_60)
    var lastMoveX = 0f
    var downTranslationX = 0f


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With no child, the default FrameLayout handling applies.
        if (childCount <= 0) return super.onTouchEvent(event)
        val childAt = getChildAt(0)



        when (event?.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                lastMoveX = event.getRawX()

                downTranslationX = childAt.translationX
                // Returning true here is what makes the view receive the following move and up
                // events.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = event.getRawX()

                val dx = currentX - lastMoveX
                // For example, translationX -10 with dx +30 would give +20, so it is set to 0.
                // There is no limit on dragging left.
                if ((childAt.translationX + dx) > 0) {
                    //最右
                    childAt.translationX =0f
                } else {
                    childAt.translationX = (childAt.translationX + dx)
                }


                lastMoveX = event.rawX
            }
            MotionEvent.ACTION_UP -> {
                //               回弹动画
                val dTranslation = childAt.translationX - downTranslationX
                // With lessDx 180, a travel of +200 animates to 0 and -200 animates to minus the
                // width plus one pixel. Any smaller travel returns the child to where it was on
                // down.
                when {
                    dTranslation > lessDx -> {

                            childAt.animate().translationX(0f).setDuration(200).start()

                    }
                    dTranslation < -lessDx ->{
                            childAt.animate().translationX(-childAt.width+1f).setDuration(200).start()
                    }
                    else ->
//                        回弹
                          childAt.animate().translationX(downTranslationX).setDuration(200).start()

                }

            }
            else -> {
            }
        }
        return super.onTouchEvent(event)
    }



}
