/*
 * Cycles a fading tip that shows a buyer's avatar and province. bindDates builds the animators and
 * a listener, and each time the set ends the listener advances postion, rebinds the tip and calls
 * runAnim again. The loop stops once closeAnim sets isEnd.
 */
package com.brisalin.android.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.model.CriticalUsersModel

import kotlinx.android.synthetic.main.view_find_snap_tip.view.*

class FindSnapTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var showAnimator: ObjectAnimator? = null
    var clearAnimator: ObjectAnimator? = null
    var animatorSet: AnimatorSet? = null
    var postion = 0
    var isEnd = false

    init {
        inflate(context, R.layout.view_find_snap_tip, this)
    }

    fun bindDates(data: List<CriticalUsersModel>) {
        isEnd=false
        Glide.with(context).load(data[postion].headPic).into(ivHeader)
        tvSnapTip.text = "来自${data[postion].province}的用户 正在抢购"
        showAnimator = ObjectAnimator.ofFloat(llSnapTip, "alpha", 1f, 0F)
        clearAnimator = ObjectAnimator.ofFloat(llSnapTip, "alpha", 0f, 1F)
        animatorSet = AnimatorSet()
        animatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {

            }

            override fun onAnimationEnd(p0: Animator?) {
                // The index wraps to the first user after the last: with three users, index 2
                // becomes 3 and then 0.
                postion += 1
                if (postion >= data.size) {
                    postion = 0
                }

                if (!isEnd){
                    Glide.with(context).load(data[postion].headPic).into(ivHeader)
                    tvSnapTip.text = "来自${data[postion].province}的用户 正在抢购"
                    runAnim()
                }
            }

            override fun onAnimationCancel(p0: Animator?) {

            }

            override fun onAnimationRepeat(p0: Animator?) {

            }

        })
        runAnim()
    }

    fun runAnim() {
        animatorSet?.duration = 1000
        animatorSet?.startDelay = 5000
        // After the 5000 ms start delay, clearAnimator fades the tip from alpha 0 to 1.
        // showAnimator, which fades it back to 0, is ordered after both clearAnimator and a 4000
        // ms delay node.
        animatorSet?.play(showAnimator)?.after(4000)?.after(clearAnimator)

        animatorSet?.start()
    }


    fun closeAnim() {
        // isEnd is set before cancelling because cancelling the set still fires onAnimationEnd,
        // and the flag stops that callback from restarting the loop.
        isEnd = true
        animatorSet?.cancel()
        showAnimator?.cancel()
        clearAnimator?.cancel()
        animatorSet?.removeAllListeners()
    }

}
