/*
 * Builds the entrance animation for each item of a wrapped RecyclerView adapter and hands it to
 * the AnimationAdapter base. The item starts one screen width to the left, 200dp below, at 40%
 * scale and fully transparent, then moves to the translation it had when the animators were built,
 * full size and opaque.
 */
package com.brisalin.android.activity.find.adapter.animator

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.view.recyclerview.adapter.AnimationAdapter

class HotGoodsItemAnimaAdapter(wrapped: RecyclerView.Adapter<out RecyclerView.ViewHolder>) :
    AnimationAdapter(wrapped) {
    override fun getAnimators(view: View): Array<Animator> {
        // The current offsets are read first so every move ends where the view already sits. For
        // example, a view at translationY 0 travels from 200dp down to 0.
        val translationX: Float = view.translationX
        val translationY: Float = view.translationY

        // 默认相对于Y轴移动200dp
        val animatorY = ObjectAnimator.ofFloat(
            view,
            "translationY",
            CommonUtil.dip2px(200f).toFloat(),
            translationY
        )
        // 默认相对于X轴移动屏幕宽度
        val animatorX = ObjectAnimator.ofFloat(
            view,
            "translationX",
            -CommonUtil.getScreenWidth() * 1.0f,
            translationX
        )
        val animatorScaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.4f, 1f)
        val animatorScaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.4f, 1f)
        val animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)

        // Sets the base adapter's duration again each time animators are requested, so all five
        // animators share the same value.
        duration = 1000
        return arrayOf<Animator>(
            animatorY,
            animatorX,
            animatorScaleX,
            animatorScaleY,
            animatorAlpha
        )
    }

}
