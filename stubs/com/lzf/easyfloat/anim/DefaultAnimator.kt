// Stand-in for EasyFloat's DefaultAnimator: slides the float in from, and out to, its side.
package com.lzf.easyfloat.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnFloatAnimator

open class DefaultAnimator : OnFloatAnimator {
    override fun enterAnim(view: View, parentView: ViewGroup, sidePattern: SidePattern): Animator? = slide(view, parentView, sidePattern, true)

    override fun exitAnim(view: View, parentView: ViewGroup, sidePattern: SidePattern): Animator? = slide(view, parentView, sidePattern, false)

    private fun slide(view: View, parent: ViewGroup, side: SidePattern, enter: Boolean): Animator {
        val vertical = side == SidePattern.TOP || side == SidePattern.BOTTOM || side == SidePattern.RESULT_TOP || side == SidePattern.RESULT_BOTTOM
        val outside = when (side) {
            SidePattern.TOP, SidePattern.RESULT_TOP -> -(view.top + view.height).toFloat()
            SidePattern.BOTTOM, SidePattern.RESULT_BOTTOM -> (parent.height - view.top).toFloat()
            SidePattern.LEFT, SidePattern.RESULT_LEFT -> -(view.left + view.width).toFloat()
            else -> (parent.width - view.left).toFloat()
        }
        val property = if (vertical) "translationY" else "translationX"
        val current = if (vertical) view.translationY else view.translationX
        return ObjectAnimator.ofFloat(view, property, if (enter) outside else current, if (enter) current else outside).setDuration(300)
    }
}
