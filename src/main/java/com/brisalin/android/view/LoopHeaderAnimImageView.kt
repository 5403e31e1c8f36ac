/*
 * Draws up to loopCount overlapping circular avatars, each shifted by half an avatar, and can
 * cycle through a longer list of image URLs. Each run fades one end avatar out and the other in
 * while sliding all of them half an avatar. setDatas rebuilds the child views and chooses between
 * a static row and the animation. startAnim restarts itself from onAnimationEnd until a cancel
 * sets isCancel. Detaching cancels and drops the animator and reattaching restarts it, so the loop
 * runs only while the view is in a window.
 */
package com.brisalin.android.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

import com.brisalin.android.R
import com.brisalin.android.utils.loadUriCircleWithBorder
import com.vellevan.base.model.DownLoadBroadCastHeadModel
import kotlin.math.min

class LoopHeaderAnimImageView : RelativeLayout {
    var animator: ValueAnimator? = null
    var duration: Long = 3000
    var imageSizeDp: Int = 0
    var loopCount = 4
    val imageList = ArrayList<ImageView>()
    var orientation = 0
    val LEFT_TO_RIGHT = 0
    val RIGHT_TO_LEFT = 1
    val data = ArrayList<String>()
    /**
     * Counts finished runs and offsets which URL each view shows, so every run moves the list on
     * by one.
     */
    var animLoopCount = 0
    var isCancel = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        imageSizeDp = resources.getDimension(R.dimen.dp_24).toInt()
        // Styled values are read by index: 0 is duration, 1 orientation, 2 image size and 3 loop
        // count, each falling back to the default set above.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoopHeaderAnimImageView)
        loopCount =
            typedArray.getInt(3, loopCount)
        imageSizeDp = typedArray.getDimension(
            2,
            resources.getDimension(R.dimen.dp_24)
        ).toInt()
        orientation = typedArray.getInt(1, 0)
        duration = typedArray.getInt(
            0,
            duration.toInt()
        )
            .toLong()
        typedArray.recycle()
    }


    fun setDatasByDownLoadBroadCastHeadModel(
        broadcastList: MutableList<DownLoadBroadCastHeadModel>,
        outRemainingCount: Boolean = true
    ) {
        val images = broadcastList.map { it.headPic } as MutableList<String>
        setDatas(images, outRemainingCount)
    }

    fun setDatas(
        list: MutableList<String>,
        outRemainingCount: Boolean = true
    ) {
        // With the default outRemainingCount, three or fewer URLs leave the view untouched,
        // keeping any earlier children and animation.
        if (list.size <= 3 && outRemainingCount) {
            return
        }

        if (list.isEmpty()) return
        animLoopCount = 0
        isCancel = false
        data.clear()
        data.addAll(list)
        if (imageList.size > 0) {
            imageList.clear()
            removeAllViews()
        }

        val size = min(loopCount, list.size)
        for (i in 0 until size) {
            val imageViewLayoutParams =
                LayoutParams(imageSizeDp, imageSizeDp)
            val imageView = ImageView(context)
            // Each avatar starts half an avatar to the right of the previous one; with a 48 px
            // size the margins are 0, 24, 48 and 72.
            imageViewLayoutParams.leftMargin = i * (imageSizeDp / 2)
            imageView.layoutParams = imageViewLayoutParams
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.loadUriCircleWithBorder(data[i])
            imageList.add(imageView)
            if (i == 0) {
                // After the reverse this view is last in imageList, the one the animation fades
                // in, so it starts hidden.
                imageView.alpha = 0f
            }
        }


        // Reversed so the leftmost avatar is added last and drawn on top; from here on, index 0 is
        // the rightmost view.
        imageList.reverse()
        for (imageView in imageList) {
            addView(imageView)
        }

        // A static row is drawn when counting is off, when there are fewer URLs than loopCount, or
        // when an animator already exists, so a second animator is never started; every view is
        // shifted half an avatar and made fully opaque.
        if (!outRemainingCount || imageList.size < loopCount || animator != null) {
            for (imageView in imageList) {
                imageView.apply {
                    translationX = imageSizeDp.toFloat() / 2
                    alpha = 1f
                }
            }
        } else {
            startAnim()
        }
    }


    private fun startAnim() {
        animator = if (orientation == LEFT_TO_RIGHT) {
            ObjectAnimator.ofFloat(0f, 1f)
        } else {
            ObjectAnimator.ofFloat(1f, 0f)
        }

        animator?.duration = duration
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // Counted even on cancel, since a cancelled ValueAnimator also reports its end.
                animLoopCount++
                if (isCancel) {
                    return
                }
                startAnim()
            }

            override fun onAnimationCancel(animation: Animator?) {
                // The cancel flag stops the loop; it is cleared on reattach or when new data is set.
                isCancel = true
            }

            override fun onAnimationStart(animation: Animator?) {

            }
        })

        animator?.addUpdateListener {
            // The first avatar fades out, the last fades in, all shift by half an avatar
            for (index in 0 until imageList.size) {
                if (index == 0) {
                    imageList[index].apply {
                        alpha = 1 - it.animatedValue as Float
                    }
                } else if (index == imageList.size - 1) {
                    imageList[index].apply {
                        alpha = it.animatedValue as Float
                    }
                }

                imageList[index].apply {
                    translationX = ((imageSizeDp / 2) * (it.animatedValue as Float))
                    // With six URLs, animLoopCount 2 and index 3, this loads data[5]; the modulo
                    // wraps around the list.
                    loadUriCircleWithBorder(data[(animLoopCount + index) % data.size])
                }
            }
        }

        animator?.start()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Only AT_MOST sizes are replaced: the width becomes imageSizeDp times loopCount (48 × 4 =
        // 192). When neither dimension is AT_MOST, the size from super is kept.
        if ((widthMode == MeasureSpec.AT_MOST) && (heightMode == MeasureSpec.AT_MOST)) {
            setMeasuredDimension(imageSizeDp * loopCount, imageSizeDp)
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(imageSizeDp * loopCount, heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, imageSizeDp)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only a loop that was cancelled and whose animator was cleared, as happens on
        // detach.
        if (isCancel && animator == null) {
            isCancel = false
            startAnim()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }
}
