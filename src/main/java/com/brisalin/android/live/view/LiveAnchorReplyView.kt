/*
 * Shows reply messages one at a time as a banner that slides in from the left, stays about five
 * seconds and then fades out. A call that arrives while a banner is showing is queued in
 * cacheList. When the running set ends, the oldest queued message is started and removed, so
 * messages play in arrival order. The isFree flag decides between showing a message and queuing
 * it.
 */
package com.brisalin.android.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.model.IMMessageExtraModel
import com.brisalin.android.model.RMessageExModel
import com.brisalin.android.model.type_enum.LiveRoleStateEnum
import com.brisalin.android.utils.setColorText
import java.util.LinkedList

class LiveAnchorReplyView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Animator.AnimatorListener {

    /**
     * Read from the dp_210 dimension; each banner starts twice this distance to the left of its
     * resting place.
     */
    private val width: Float
    private var animator: AnimatorSet? = null
    /**
     * Set false by start and back to true by onAnimationEnd, so a message is shown directly only
     * when it is true.
     */
    private var isFree: Boolean = true
    /**
     * Messages waiting for the current banner to finish, oldest first; cleared on detach.
     */
    val cacheList = LinkedList<RMessageExModel>()

    init {
        width = context.resources.getDimension(R.dimen.dp_210)
        View.inflate(context, R.layout.view_live_anchor_reply, this)
    }

    fun startAnim(messageModel: IMMessageExtraModel, content: String) {
        if (!isFree) {
            val model = RMessageExModel()
            model.imMessageExtraModel = messageModel
            model.content = content
            cacheList.add(model)
            return
        }
        start(messageModel, content)
    }

    private fun start(messageModel: IMMessageExtraModel, content: String) {
        // Resets the position and opacity left by the previous banner, which ended at alpha 0.
        translationX = -2 * width
        alpha = 1f
        animator = AnimatorSet()
        val inAnim = ObjectAnimator.ofFloat(this, "translationX", -2 * width, 0f).setDuration(200)
        val outAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(200)
        // With playSequentially the delay counts from the end of the slide-in, so one banner lasts
        // 200 + 5000 + 200 = 5400 ms.
        outAnim.startDelay = 5000
        animator?.playSequentially(inAnim, outAnim)
        bindData(messageModel,content)
        animator?.start()
        animator?.addListener(this)
        isFree = false
    }

    private fun bindData(msg: IMMessageExtraModel, content: String) {
        val replyNameStr = msg.replyNameStr
        val text: String
        val length: Int
        // Anchors and everyone else get different reply prefixes; only the role state decides
        // which one is used.
        if (msg.roleState == LiveRoleStateEnum.ANCHOR.state) {
            text = "主播回复@$replyNameStr $content"
            length = "主播回复@${replyNameStr}".length
        } else {
            text = "管理员回复@$replyNameStr $content"
            length = "管理员回复@${replyNameStr}".length
        }
        // Example: for an anchor reply to "Tom", the prefix is four characters plus "@Tom", so
        // length is 8; that range from 0 is coloured and the content after the space keeps the
        // default colour.
        findViewById<TextView>(R.id.tvMessage).setColorText(text, context.resources.getColor(R.color.color_assist_FF2626), 0, length)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The queue is cleared before the cancel because cancelling fires onAnimationEnd, which
        // would otherwise start the next queued banner on a detached view.
        cacheList.clear()
        animator?.cancel()
    }

    override fun onAnimationRepeat(animation: Animator?) {}

    override fun onAnimationEnd(animation: Animator?) {
        // The flag is freed first, and start() sets it busy again at once if a queued message
        // exists.
        isFree = true
        if (cacheList.isNotEmpty()) {
            val model = cacheList.first()
            val imMessageExtraModel = model.imMessageExtraModel
            val imContent = model.content
            start(imMessageExtraModel, imContent)
            // The head is read with first() and removed only after start, so the queue stays
            // oldest-first.
            cacheList.remove(model)
        }
    }

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationStart(animation: Animator?) {
        isFree = false
    }

}
