/*
 * Handles a like tap for a logged-in user by starting the fragment's curve animation, pulsing the
 * like icon and raising the shown count by one. Taps are batched through the fragment's handler,
 * and message 1 fires two seconds after the last tap.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.animation.ValueAnimator
import android.os.Message
import android.view.View
import android.widget.ImageView
import com.brisalin.android.R
import com.brisalin.android.utils.checkLogin

class LikeClickListener(private val fragment: LiveUserClientFragment) : View.OnClickListener {
    override fun onClick(it : View) {
        val activity = fragment.activity ?: return
        checkLogin(activity) {
            fragment.startBeisaierAnim()

            //动画停止
            fragment.likeAnimator?.cancel()
            // The scale is reset first so that a pulse cut off by cancel does not leave the new
            // one starting from an enlarged size.
            fragment.view!!.findViewById<ImageView>(R.id.ivLike).scaleX = 1.0f
            fragment.view!!.findViewById<ImageView>(R.id.ivLike).scaleY = 1.0f
            fragment.likeAnimator = ValueAnimator.ofFloat(1.0f, 1.3f, 1.0f)
            fragment.likeAnimator?.duration = 200L
            fragment.likeAnimator?.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                fragment.view!!.findViewById<ImageView>(R.id.ivLike).scaleX = value
                fragment.view!!.findViewById<ImageView>(R.id.ivLike).scaleY = value
            }
            fragment.likeAnimator?.start()

            fragment.resetLikeCount(fragment.likeCount + 1L)
            //收集点赞数量
            fragment.currentLikeCount++
            fragment.mHandler.apply {
                // Dropping the pending message means five quick taps send one delayed message
                // rather than five.
                removeMessages(1)
                val message = Message.obtain().apply {
                    what = 1
                }
                sendMessageDelayed(message, 2000L)
            }
        }
    }
}
