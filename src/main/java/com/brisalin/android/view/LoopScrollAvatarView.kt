/*
 * Shows a row of three circular avatars loaded from a list of image strings and, on a repeating
 * timer, slides them one slot left: a new avatar grows in from the right, the others shift, and
 * the leftmost fades out and is recycled. startLoop resets the list, index and views and posts the
 * first message. LoopHandler then runs startAnimMove on the main thread and reposts itself until
 * stopLoop clears its queue. The avatars share a small ImageView cache, and index walks resList
 * round-robin so each new avatar takes the next string.
 */
package com.brisalin.android.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.utils.setVisible
import java.lang.ref.WeakReference

class LoopScrollAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        const val START_AVATAR_LOOP = 111
    }
    /**
     * 滚动时长
     */
    private var animDuration: Int = 0

    /**
     * 动画时间间隔
     */
    private var animIntervalTime: Int = 0

    /**
     * 滚动起始大小
     */
    private var scaleFrom: Float = 0f

    /**
     * 头像大小
     */
    private var avatarSize: Float = 0f

    /**
     * 资源数组
     */
    private var resList = listOf<String>()

    /**
     * 资源数组索引
     */
    private var index = 0

    /**
     * 缓存控件
     */
    var ivCache = mutableListOf<ImageView>()

    /**
     * 从右边移动到左边的距离
     */
    private var scrollLength = 0f

    /**
     * 是否在循环中
     */
    private var looping = false

    /**
     * 边框宽度
     */
    private var borderWidthAvatar: Float = 0f

    /**
     * 边框颜色
     */
    private var borderColorAvatar: Int = 0

    /**
     * 初始化
     */
    init {
        // Attributes are read by position in the styleable array, with these defaults when unset:
        // 700 ms scroll, 1000 ms pause, 0.7 start scale, 16 px avatar, 1 px border and color 0.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.LoopScrollAvatarViewStyle
        )
        animDuration = array.getInt(0, 700)
        animIntervalTime = array.getInt(1, 1000)
        scaleFrom = array.getFloat(4, 0.7f)
        avatarSize = array.getDimension(5, 16f)
        borderWidthAvatar = array.getDimension(3, 1f)
        borderColorAvatar = array.getColor(2, 0)
        array.recycle()


        // 添加生命周期监听
        // 获取所在的Activity
        val activityContext: AppCompatActivity? = context as? AppCompatActivity
        // Only an AppCompatActivity context gets this observer; in any other context the loop
        // stops only through an explicit stopLoop call.
        activityContext?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // 结束循环
                stopLoop()
            }
        })

    }


    /**
     * Example: width 100 and avatarSize 20 give 40, which is the distance between the right slot
     * at x 80, the centred slot at 40 and the left slot at 0, so one step moves each avatar
     * exactly one slot.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 计算一半的宽度从右边移动到左边 (整体宽度 - 头像宽度) / 2
        scrollLength = (width - avatarSize) / 2
    }


    /**
     * 创建一个圆形头像控件
     */
    private fun createImageView(): ImageView {
        val qImageView = QMUIRadiusImageView(context)
        qImageView.isCircle = true
        qImageView.borderWidth = borderWidthAvatar.toInt()
        if (qImageView.borderColor != 0) {
            qImageView.borderColor = borderColorAvatar
        }
        return qImageView
    }


    /**
     * 获取一个头像控件，先从缓存获取，没有则创建
     */
    private fun addImageView(rule: Int = ALIGN_PARENT_RIGHT, isFirst: Boolean = false) {
        if (resList.isEmpty()) return
        // Reuses the first cached view if there is one, otherwise creates a new one; removing it
        // from the cache keeps one view from being handed out twice.
        val imageView = if (ivCache.size > 0) ivCache[0] else createImageView()
        ivCache.remove(imageView)

        Glide.with(this).load(resList[index]).into(imageView)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        // Example with five strings: the three initial adds leave index at 3, and the scroll steps
        // then use 3, 4, 0, 1 and so on.
        index++
        index %= resList.size

        val params = LayoutParams(avatarSize.toInt(), avatarSize.toInt())
        params.addRule(rule)
        imageView.layoutParams = params


        if (isFirst) {
            addView(imageView, 0)
        } else {
            addView(imageView)
        }
    }

    /**
     * 开始动画 将后面的view加入前面
     */
    private fun startAnimMove() {
        // Before this call the children are right, centre and left; the new right-aligned view
        // goes in at position 0, so four children exist during the step and child 3 is the one
        // removed at its end.
        addImageView(isFirst = true)
        // 滚动最前面一个的动画
        getChildAt(0)?.apply {
            alpha = 0.6f
            scaleX = scaleFrom
            scaleY = scaleFrom
            translationX = scrollLength
            animate()
                .translationXBy(-scrollLength)
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setDuration(animDuration.toLong())
                .start()
        }

        // 第2个移动到末尾
        getChildAt(1)?.apply {
            // Translations add up across steps: a view sits at 0 in the right slot, -scrollLength
            // in the centre and -2 times scrollLength on the left, then fades out on the following
            // step.
            animate()
                .translationXBy(-scrollLength)
                .setDuration(animDuration.toLong())
                .start()
        }

        // 第3个移动到第2个
        getChildAt(2)?.apply {
            animate()
                .translationXBy(-scrollLength)
                .setDuration(animDuration.toLong())
                .start()
        }
        // 第4个也是要被移除的
        getChildAt(3)?.apply {

            animate()
                .translationXBy(-scrollLength)
                .alpha(0f)
                .scaleX(scaleFrom)
                .scaleY(scaleFrom)
                .setDuration(animDuration.toLong())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The view's property animator keeps its listener for later animations, so
                        // it is cleared here or the recycled view would be removed again at the
                        // end of its next animation.
                        animate().setListener(null)
                        // 移除动画然后回收
                        clearAnimation()
                        translationX = 0f
                        scaleX = 1f
                        scaleY = 1f
                        alpha = 1f
                        // 移除
                        removeView(this@apply)
                        ivCache.add(this@apply as ImageView)

                    }
                }).start()
        }
    }

    private val loopHandler: LoopHandler by lazy {
        LoopHandler(this)
    }

    /**
     * 移动一个间隔发送个handler消息
     */
    private fun sendLoopMsg() {
        // With the defaults the delay is 1000 + 700 = 1700 ms, so each step's animation ends, and
        // its view is back in the cache, before the next step runs.
        loopHandler.sendEmptyMessageDelayed(
            START_AVATAR_LOOP,
            (animIntervalTime + animDuration).toLong()
        )
    }

    /**
     * 开始
     *
     * @param res
     */
    fun startLoop(res: List<String>?) {
        // At least four strings are needed; null or three or fewer hide the view and leave any
        // running loop as it is.
        if (res.isNullOrEmpty() || res.size <= 3) {
            //不满足轮播图最少数量
            setVisible(this, false)
            return
        }
        setVisible(this, true)
        resList = res
        // A new list starts at its first avatar; an index from a longer list would pass its end.
        index = 0

        // The cache is rebuilt and the shown avatars removed on every call, so views from earlier
        // are dropped; the three addImageView calls below take three of these four, leaving one
        // for the first scroll step.
        ivCache = mutableListOf()
        removeAllViews()
        // 4个做缓存
        ivCache.add(createImageView()) //第1个用来补位
        ivCache.add(createImageView()) //第2个用来补位
        ivCache.add(createImageView()) // 第3个 无限循环用
        ivCache.add(createImageView()) // 第4个 用来移除和填补

        addImageView()
        addImageView(CENTER_HORIZONTAL)
        addImageView(ALIGN_PARENT_LEFT)

        // 在循环中，什么也不做
        if (looping) return
        looping = true
        // 发送消息开始交替动画
        sendLoopMsg()
    }

    fun stopLoop() {
        looping = false
        // Passing null removes every pending message and callback; animations already running
        // still complete.
        loopHandler.removeCallbacksAndMessages(null)
    }

    class LoopHandler() : Handler(Looper.getMainLooper()) {
        constructor(loopScrollAvatar: LoopScrollAvatarView) : this() {
            lWeak = WeakReference(loopScrollAvatar)
        }

        private var lWeak: WeakReference<LoopScrollAvatarView>? = null
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // A step runs only while the view is reachable and its context is an Activity that is
            // not destroyed; otherwise nothing is reposted and the chain ends.
            lWeak?.get()?.let { loopScrollAvatar ->

                (loopScrollAvatar.context as? Activity)?.let { activity ->
                    if (!activity.isDestroyed) {
                        loopScrollAvatar.startAnimMove()
                        loopScrollAvatar.sendLoopMsg()
                    }
                }


            }


        }

    }
}
