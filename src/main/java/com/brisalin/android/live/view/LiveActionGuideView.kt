/*
 * Plays one of three gesture guides (a vertical swipe hint, a horizontal swipe hint and a pulsing
 * scale hint), each driven by its own AnimatorSet kept in a field. Each start method makes the
 * whole view visible, shows its hint group when the animation starts, then hides that group and
 * the view when it ends. It also tells the matching listener about the start and the end, so
 * callers learn when a guide finishes through those callbacks. Touches are either swallowed or, in
 * mode 2, read as a left swipe that fires the touch listener. cleanAnim cancels whichever sets are
 * running and hides the view.
 */
package com.brisalin.android.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil

/**
 * 直播的引导控件
 */
class LiveActionGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    //page展示拦截  1 拦截 2 监听左滑

    var eventInterceptor: Int? = 1

    //滑动动画
    var animatorScrollSet: AnimatorSet? = null

    //点赞动画
    var animatorClickSet: AnimatorSet? = null

    //左滑动画
    var animatorLeftSet: AnimatorSet? = null

    /**
     * Length in ms of one cycle of every guide animation; with the repeats below, the scroll and
     * left guides run 3 × 2000 = 6000 ms and the scale guide runs 2 × 2000 = 4000 ms.
     */
    private val duration: Long = 2000

    //向左的滑动距离
    var lessDx = 0
    /**
     * Raw screen X taken on ACTION_DOWN in mode 2 and compared with the ACTION_UP position.
     */
    var scrollX: Float = 0.toFloat()

    init {
        inflate(context, R.layout.guide_live_action, this)
        // The dp_60 dimension converted to whole pixels; this is the least leftward travel
        // onTouchEvent accepts as a swipe.
        lessDx = context.resources.getDimension(R.dimen.dp_60).toInt()
    }

    fun setEventInterceptor(enable: Int) {
        this.eventInterceptor = enable
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null eventInterceptor or any value other than 1 or 2 matches no branch and falls
        // through to the default FrameLayout handling.
        when (eventInterceptor) {
            1 -> {
                return true
            }
            2 -> {
                when (event?.action) {
                    // Returning true on DOWN is what keeps the rest of the gesture, including the
                    // UP checked below, coming to this view.
                    MotionEvent.ACTION_DOWN -> {
                        scrollX = event.rawX
                        return true
                    }
                    MotionEvent.ACTION_UP -> {
                        // Example: with lessDx at 180 px, a down at 900 and an up at 600 give -300
                        // < -180, so the listener fires; rightward or shorter moves do nothing,
                        // and UP then still goes to super.
                        if (event.rawX - scrollX < -lessDx) {//向左滑动
                            touchListerner?.touchListerner()
                        }
                    }
                }
            }
        }
        // Reached in mode 2 for UP and every other action, and in any mode other than 1.
        return super.onTouchEvent(event)
    }

    fun startScrollGuide() {
        visibility = View.VISIBLE
        // Moves the up gesture icon 110 dp upward and back within each 2000 ms cycle; repeatCount
        // 2 plays that cycle three times.
        val animator = ObjectAnimator.ofFloat(
                findViewById<ImageView>(R.id.ivUpGesture),
                "translationY",
                0f, -CommonUtil.dip2px(110f).toFloat(), 0f
        )
        animator.duration = duration
        animator.repeatCount = 2
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                findViewById<RelativeLayout>(R.id.rlLiveUp).visibility = View.VISIBLE
                scrollAnimListerner?.AnimStart()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            // Cancelling the set through cleanAnim also ends this animator, so the group is hidden
            // and AnimEnd is still delivered.
            override fun onAnimationEnd(animation: Animator) {
                findViewById<RelativeLayout>(R.id.rlLiveUp).visibility = View.GONE
                // This hides the whole view, not only this guide's group, so any other guide still
                // animating also disappears.
                visibility = View.GONE
                scrollAnimListerner?.AnimEnd()
            }

        })

        // The single animator is wrapped in a stored set so that cleanAnim and startOnClickGuide
        // can check isRunning and cancel it through the field.
        animatorScrollSet = AnimatorSet().apply {
            play(animator)
        }
        animatorScrollSet?.start()
    }

    fun startLeftGuide() {
        visibility = View.VISIBLE
        // Same pattern as the scroll guide, but along X: the around gesture icon moves 110 dp left
        // and back, three cycles in all.
        val animator = ObjectAnimator.ofFloat(
                findViewById<ImageView>(R.id.ivAroundGesture),
                "translationX",
                0f, -CommonUtil.dip2px(110f).toFloat(), 0f
        )
        animator.duration = duration
        animator.repeatCount = 2
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                findViewById<RelativeLayout>(R.id.rlAroundGesture).visibility = View.VISIBLE
                leftAnimListerner?.AnimStart()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<RelativeLayout>(R.id.rlAroundGesture).visibility = View.GONE
                visibility = View.GONE
                leftAnimListerner?.AnimEnd()
            }

        })
        animatorLeftSet = AnimatorSet().apply {
            play(animator)
        }
        animatorLeftSet?.start()
    }

    fun startOnClickGuide() {
        // While the left guide is running, the scale guide does not start at all, so the two are
        // never shown together.
        if (animatorLeftSet?.isRunning == true) return
        visibility = View.VISIBLE
        // Keyframes 1→2→1→2→1 over 2000 ms give two pulses per cycle, and repeatCount 1 doubles
        // that to four pulses.
        val animatorX = ObjectAnimator.ofFloat(
                findViewById<ImageView>(R.id.ivLivePraise),
                "scaleX",
                1.0f, 2.0f, 1f, 2.0f, 1f
        )
        animatorX.duration = duration
        animatorX.repeatCount = 1
        val animatory = ObjectAnimator.ofFloat(
                findViewById<ImageView>(R.id.ivLivePraise),
                "scaleY",
                1.0f, 2.0f, 1f, 2.0f, 1f
        )
        animatory.duration = duration
        animatory.repeatCount = 1
        val animatorXY = AnimatorSet()
        // with() starts the X and Y scaling together, so the icon grows evenly in both directions.
        animatorXY.play(animatorX).with(animatory)
        // The listener sits on the inner pair, so start and end follow the pulses themselves.
        animatorXY.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                findViewById<RelativeLayout>(R.id.rlLivePraise).visibility = View.VISIBLE
                clickAnimListerner?.AnimStart()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                findViewById<RelativeLayout>(R.id.rlLivePraise).visibility = View.GONE
                visibility = View.GONE
                clickAnimListerner?.AnimEnd()
            }
        })
        animatorClickSet = AnimatorSet().apply {
            play(animatorXY)
        }
        animatorClickSet?.start()
    }

    /**
     * Receives the left swipe detected by onTouchEvent in mode 2.
     */
    interface OnTouchListerner {
        fun touchListerner()
    }

    interface OnScrollAnimListerner {
        fun AnimStart()

        fun AnimEnd()
    }

    interface OnLeftAnimListerner {
        fun AnimStart()

        fun AnimEnd()
    }

    interface OnClickAnimListerner {
        fun AnimStart()

        fun AnimEnd()
    }

    var touchListerner: OnTouchListerner? = null

    var scrollAnimListerner: OnScrollAnimListerner? = null

    var leftAnimListerner: OnLeftAnimListerner? = null

    var clickAnimListerner: OnClickAnimListerner? = null


    /**
     * Each setter only stores its listener, and a later call replaces the earlier one; the
     * listeners are read when an animation starts or ends.
     */
    fun setOnTouchResult(e: OnTouchListerner) {
        touchListerner = e
    }

    fun setOnScrollResult(e: OnScrollAnimListerner) {
        scrollAnimListerner = e
    }

    fun setOnLeftResult(e: OnLeftAnimListerner) {
        leftAnimListerner = e
    }

    fun setOnClickResult(e: OnClickAnimListerner) {
        clickAnimListerner = e
    }

    /**
     * Only running sets are cancelled; each cancel ends that guide, which hides its group and
     * notifies its listener, and then the view is hidden in every case.
     */
    fun cleanAnim() {
        if (animatorScrollSet?.isRunning == true) {
            animatorScrollSet?.cancel()
        }
        if (animatorLeftSet?.isRunning == true) {
            animatorLeftSet?.cancel()
        }
        if (animatorClickSet?.isRunning == true) {
            animatorClickSet?.cancel()
        }
        visibility = View.GONE
    }

}
