package com.brisalin.android.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.live.ChatRoomEnum
import com.brisalin.android.live.model.FanIntimacy
import com.brisalin.android.model.FansLiveChange
import com.brisalin.android.model.IMMessageExtraModel
import java.util.LinkedList

/**
 * Banner of the chat room that slides in for a room event (welcome, share, follow, buying, red
 * packet received) or a fan level up. Events that come while one shows wait in arrival order.
 */
class LiveRedSendView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val pending = LinkedList<String>()
    private var animator: AnimatorSet? = null

    init {
        View.inflate(context, R.layout.view_live_red_send, this)
        findViewById<View>(R.id.ivRightIcon).visibility = View.GONE
        alpha = 0f
    }

    /** "nickname + what happened", the event named by the message type. */
    fun startAnim(messageModel: IMMessageExtraModel) {
        show("${messageModel.nikenameStr} ${ChatRoomEnum.getEnum(messageModel.type)?.tag ?: ""}")
    }

    fun startLevelAnim(fansLiveChange: FansLiveChange, fanIntimacy: FanIntimacy?) {
        show(fansLiveChange.explain ?: "")
    }

    private fun show(text: String) {
        if (animator != null) {
            pending.add(text)
            return
        }
        findViewById<TextView>(R.id.tvMessage).text = text
        // Slides in from the left over 200 ms, stays 3 s, fades out over 200 ms.
        val width = resources.displayMetrics.widthPixels.toFloat()
        val set = AnimatorSet()
        val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(200)
        fadeOut.startDelay = 3000
        set.playSequentially(ObjectAnimator.ofFloat(this, "translationX", -width, 0f).setDuration(200), fadeOut)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                alpha = 1f
            }

            override fun onAnimationEnd(animation: Animator) {
                animator = null
                pending.poll()?.let { show(it) }
            }
        })
        animator = set
        set.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        pending.clear()
        animator?.cancel()
    }
}
