/*
 * Moves a scroll indicator sideways as the icon list scrolls. Each onScrolled adds dx to a shared
 * running offset. It then sets the indicator's left margin to 18dp times offset divided by
 * allItemWidth.
 */
package com.vellevan.life.main

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellevan.base.utils.CommonUtil
import com.vellevan.life.databinding.FragmentLifeBinding
import com.vellevan.life.model.LifeModel
import kotlin.jvm.internal.Ref

class LifeFragmentSetIconList2 (
    private val lifeModel: LifeModel,
    private val srcolX: Ref.IntRef,
    private val fragment: LifeFragment,
    private val allItemWidth: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With eight or fewer icons the offset is neither tracked nor applied.
        if (lifeModel.iconList.size > 8) {
            srcolX.element += dx
            val params = fragment.binding?.viewLifeSrcoll?.layoutParams as ConstraintLayout.LayoutParams
            // The offset over allItemWidth is a Float ratio; at density 3 with offset 500 and
            // width 1000, 54px times 0.5 gives a 27px margin.
            params.leftMargin = (CommonUtil.dip2px(fragment.context, 18f) * (
                    srcolX.element / allItemWidth.element
                    )).toInt()
            fragment.binding?.viewLifeSrcoll?.layoutParams = params
        }
    }
}
