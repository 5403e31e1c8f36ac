/*
 * Plays one gift banner for a gift message. startAnim fills in the avatar, sender name, gift label
 * and gift icon. It then slides the view in from the left and fades it out after the gift's
 * display time. isFree tells a caller whether the banner is idle: it turns false when an animation
 * starts and true again in onAnimationEnd. onAnimationEnd also clears isEffAnim and passes
 * currentMessage to onAnimEndListener. exit cancels the running set and drops the reference.
 */
package com.brisalin.android.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.brisalin.android.R
import com.brisalin.android.callback.AnimEndListener
import com.brisalin.android.model.GiftImModel
import com.brisalin.android.model.IMMessageExtraModel
import com.brisalin.android.model.LiveGiftModel
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import kotlinx.android.synthetic.main.view_live_gift.view.*

class LiveGiftView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attrs, defStyleAttr), Animator.AnimatorListener {

    // The dimension in pixels; the slide-in starts at twice this distance to the left.
    private val width = mContext.resources.getDimension(R.dimen.dp_171)
    private var animator: AnimatorSet? = null
    //是否是特效动画
    public var isEffAnim = false
    public var currentMessage: GiftImModel? = null

    // Only this class can change it, and it is true once the layout is inflated.
    public var isFree: Boolean = false
        private set

    init {
        inflate(mContext, R.layout.view_live_gift, this)
        isFree = true
    }

    //动画结束之后的回调
    public var onAnimEndListener: AnimEndListener? = null

    /**
     * 开始动画
     * @param msg GiftImModel?
     */
    fun startAnim(msg: GiftImModel?) {
        val model = msg?.imMessageExtraModel
        val liveGiftModel = msg?.liveGiftModel
        // A message missing either model is ignored, and all state, isFree included, stays as it
        // was.
        if (liveGiftModel == null || model == null) return
        currentMessage = msg
        // A giftEffect of 1 marks an effect animation; any other value clears the flag.
        isEffAnim = liveGiftModel.giftEffect == 1
        //重置开始坐标
        translationX = -2 * width
        alpha = 1f
        animator = AnimatorSet()
        // For example, if dp_171 is 342 px, the view moves from -684 px to 0 over 200 ms.
        val animator1 = ObjectAnimator.ofFloat(this, "translationX", -2 * width, 0f).setDuration(200)
        val animator2 = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(200)
        //淡出动画的延时
        animator2.startDelay = liveGiftModel.displayTime
        // Because the two run in sequence, the fade waits for the slide-in to finish. It then
        // waits displayTime ms more before fading out over 200 ms.
        animator?.playSequentially(animator1, animator2)
        //绑定动画的数据
        bindData(liveGiftModel, model)
        animator?.start()
        animator?.addListener(this)
        isFree = false
    }


    /**
     * 绑定动画数据
     * @param parseGiftModel LiveGiftModel
     * @param messageModel IMMessageExtraModel
     */
    private fun bindData(parseGiftModel: LiveGiftModel, messageModel: IMMessageExtraModel) {
        //设置头像
        val options = ImageLoaderOptions.createImageOptions(ivHeader, messageModel.executedHead)
                .isCircle(true)
                .placeholder(R.mipmap.avatar_default)
                .build()
        ImageLoaderManager.getInstance().show(context, options)
        //设置名称
        tvName.text = messageModel.executedName
        //设置送出的标签
        tvGiftName.text = "送出" + parseGiftModel.giftName
        //服务器礼物icon
        val options2 = ImageLoaderOptions.createImageOptions(ivGiftImg, parseGiftModel.giftIcon)
                .build()
        ImageLoaderManager.getInstance().show(context, options2)
    }

    /**
     * 退出动画
     */
    fun exit() {
        // Cancelling an AnimatorSet also reports the end to its listeners, so onAnimationEnd still
        // resets isFree and notifies onAnimEndListener.
        animator?.cancel()
        animator = null
    }

    override fun onAnimationStart(animation: Animator) {
        isFree = false
    }

    override fun onAnimationEnd(animation: Animator) {
        isEffAnim = false
        isFree = true
        // currentMessage is not cleared, so the listener gets the message that was just shown.
        onAnimEndListener?.onEnd(currentMessage);
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
