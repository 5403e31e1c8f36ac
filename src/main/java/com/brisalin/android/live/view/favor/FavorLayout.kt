package com.brisalin.android.live.view.favor

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.RelativeLayout
import com.brisalin.android.R
import kotlin.random.Random

/**
 * Content layer of a live room. A double tap (while likes are on) floats a heart up from the tap;
 * a swipe to the left asks the room to open its side drawer.
 */
class FavorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    interface OnTouchListerner {
        fun touchListerner()
    }

    interface AriseFavourListerner {
        fun Arising()
    }

    private val hearts = intArrayOf(R.mipmap.like_1, R.mipmap.like_2, R.mipmap.like_3, R.mipmap.like_4, R.mipmap.like_5,
        R.mipmap.like_6, R.mipmap.like_7, R.mipmap.like_8, R.mipmap.like_9)
    private var onTouchListerner: OnTouchListerner? = null
    private var ariseFavourListerner: AriseFavourListerner? = null
    private var needFavor = true
    private var interceptAll = false
    private var liveId = 0L
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (needFavor) arise(e.x, e.y)
            return needFavor
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 != null && e1.x - e2.x > width / 5f && Math.abs(velocityX) > Math.abs(velocityY)) {
                onTouchListerner?.touchListerner()
                return true
            }
            return false
        }
    })

    fun setOnTouchResult(listener: OnTouchListerner?) {
        onTouchListerner = listener
    }

    fun setAriseFavourListerner(listener: AriseFavourListerner?) {
        ariseFavourListerner = listener
    }

    /** The room the likes belong to. */
    fun setFavorDate(liveId: Long) {
        this.liveId = liveId
    }

    fun setNeedFavor(needFavor: Boolean) {
        this.needFavor = needFavor
    }

    /** Keeps touches away from the children (the room is only watched, not used). */
    fun openInter() {
        interceptAll = true
    }

    /** A heart from the bottom right, where the like button is. */
    fun AddClick() {
        arise(width * 0.85f, height * 0.9f)
    }

    fun clean() {
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child.tag == HEART) {
                child.animate().cancel()
                removeView(child)
            }
        }
    }

    private fun arise(x: Float, y: Float) {
        ariseFavourListerner?.Arising()
        val heart = ImageView(context)
        heart.tag = HEART
        heart.setImageResource(hearts[Random.nextInt(hearts.size)])
        addView(heart, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        heart.post {
            heart.x = x - heart.width / 2f
            heart.y = y - heart.height / 2f
            heart.animate().translationYBy(-height / 3f).alpha(0f).scaleX(1.4f).scaleY(1.4f).setDuration(1200)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        removeView(heart)
                    }
                }).start()
        }
    }

    // Every touch passes the detector once, whichever view ends up handling it.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        detector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = interceptAll || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean = true

    companion object {
        private const val HEART = "favor_heart"
    }
}
