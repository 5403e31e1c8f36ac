/*
 * Animates a view's height between 0 and its natural height, keeping at most one running animation
 * per view in runningExpandAnims. animateExpandCollapse cancels any earlier animation and measures
 * the target height. startHeightAnim then sets layoutParams.height on every frame and registers
 * the new animator before starting it. A cancelled animation leaves the height at its last frame,
 * while a finished one restores WRAP_CONTENT.
 */
@file:JvmName("ViewExpandAnimExtKt")

package com.brisalin.android.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import java.util.WeakHashMap

/** 每个 view 对应一个正在运行的动画，用来避免重复触发和可被打断. */
private val runningExpandAnims = WeakHashMap<View, Animator>()

/**
 * 展开/收起动画（高度在 0 与 wrap_content 之间过渡的 ValueAnimator）.
 *
 * - 不做淡入淡出；靠 ValueAnimator 在每一帧直接设置高度并 requestLayout.
 *
 * @param expand true: GONE -> 完整高度；false: 当前高度 -> 0
 */
fun View.animateExpandCollapse(expand: Boolean, duration: Long = 200L) {
    // Cancelling first also removes the old entry from the map. The old animator's end callback
    // therefore cannot remove the new animator registered later.
    cancelExpandCollapseAnim()
    if (expand) {
        visibility = View.VISIBLE
        // 以父容器宽度实测 wrap_content 高度再做过渡
        val parentVw = parent as? View ?: return
        measure(
            android.view.View.MeasureSpec.makeMeasureSpec(parentVw.width, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED)
        )
        val target = measuredHeight
        startHeightAnim(this, from = 0, to = target, duration = duration, finishVisibility = null)
    } else {
        // Before the first layout, height is 0, so the measured height is used as the starting
        // point.
        val start = if (height > 0) height else measuredHeight
        startHeightAnim(this, from = start, to = 0, duration = duration, finishVisibility = View.GONE)
    }
}

/** 取消该 view 还在跑的展开/收起动画. */
fun View.cancelExpandCollapseAnim() {
    runningExpandAnims.remove(this)?.cancel()
}

private fun startHeightAnim(view: View, from: Int, to: Int, duration: Long, finishVisibility: Int?) {
    val anim = ValueAnimator.ofInt(from, to).setDuration(duration).apply {
        addUpdateListener { va ->
            val newH = va.animatedValue as Int
            val lp = view.layoutParams
            lp.height = newH
            view.requestLayout()
        }
    }
    var cancelled = false
    anim.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) { cancelled = true }
        // Cancelling also fires onAnimationEnd. The flag stops an interrupted collapse from hiding
        // the view or resetting its height.
        override fun onAnimationEnd(animation: Animator) {
            runningExpandAnims.remove(view)
            if (cancelled) return
            if (finishVisibility != null) {
                view.visibility = finishVisibility
            }
            // 收尾设回 WRAP_CONTENT
            val lp = view.layoutParams
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            view.requestLayout()
        }
    })
    runningExpandAnims[view] = anim
    anim.start()
}
