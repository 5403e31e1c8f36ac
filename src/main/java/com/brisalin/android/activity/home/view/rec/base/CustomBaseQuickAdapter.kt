/*
 * The adapter forwards each item to the holder stored in hodler, passing itself and the item's
 * adapter position. setGridMargin converts dp sizes to pixels and stores them in the shared gap
 * fields. It then picks the margins for one item view from the grid's span count, a header flag
 * and the position. Every call overwrites the gap fields, so they always hold the values from the
 * most recent call.
 */
package com.brisalin.android.activity.home.view.rec.base

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.utils.CommonUtil

abstract class CustomBaseQuickAdapter<DataType> constructor(val ctx: Context, layoutResId: Int) : BaseQuickAdapter<DataType, BaseViewHolder>(layoutResId) {
    var hodler: CustomBaseHolder? = null
    var hGap = 20
    var vGap = 20
    var otherhalf = 0
    /**
     * Computed once from the initial hGap of 20, giving 10; changing hGap later does not update
     * it, which is why setGridMargin sets it again.
     */
    var hGapHalf = hGap / 2
    override fun convert(holder: BaseViewHolder, itemData: DataType) {
        // run is called on the nullable holder, so it only logs when no holder is set; the safe
        // call below then binds nothing.
        hodler.run {
            if (this == null) println("itemData   CustomBaseQuickAdapter isnull }")
        }
        hodler?.bindData(ctx, this, holder, itemData, holder.adapterPosition)
    }

    fun <H : CustomBaseHolder> safeConver(holder: CustomBaseHolder?): H? {
        return holder as H?
    }

    fun setGridMargin(holder: BaseViewHolder, headerLayout: Int, view: ViewGroup, pos: Int, gap: Float, otherHalf: Float, botGap: Float, footerLayoutCount: Int) {
        CommonUtil.dip2px(botGap)
        this.vGap = CommonUtil.dip2px(gap)
        // Horizontal and vertical gaps are the same pixel value, and the half uses integer
        // division, so an odd gap such as 31 px gives a half of 15.
        this.hGap = this.vGap
        this.hGapHalf = this.hGap / 2
        this.otherhalf = if (otherHalf == 0f) 0 else CommonUtil.dip2px(otherHalf)

        // Only grid layouts get margins applied
        val columnNum = (recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: return
        println("itemData12  columnNum $columnNum")
        // The cast assumes the item view's params support margins; other params would throw
        // ClassCastException here.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        when (columnNum) {
            1 -> {
                // A single column gets the full gap on the left, right and top, and no bottom
                // margin.
                layoutParams.setMargins(this.hGap, this.vGap, this.hGap, 0)
            }
            2 -> {
                // With a header, the even/odd split is the reverse of the headerless branch: even
                // positions get the full gap on the right, and odd positions get it on the left.
                if (headerLayout == 1) {//有头部
                    layoutParams.run {
                        if (pos % columnNum == 0) {
                            setMargins(otherhalf + this@CustomBaseQuickAdapter.hGapHalf, this@CustomBaseQuickAdapter.vGap, this@CustomBaseQuickAdapter.hGap, 0)
                        } else {
                            setMargins(this@CustomBaseQuickAdapter.hGap, this@CustomBaseQuickAdapter.vGap, otherhalf + this@CustomBaseQuickAdapter.hGapHalf, 0)
                        }
                    }
                }
                if (headerLayout == 0) {//无头部
                    layoutParams.run {
                        if (pos % columnNum == 0) {
                            setMargins(this@CustomBaseQuickAdapter.hGap, this@CustomBaseQuickAdapter.vGap, otherhalf + this@CustomBaseQuickAdapter.hGapHalf, 0)
                        } else {
                            setMargins(otherhalf + this@CustomBaseQuickAdapter.hGapHalf, this@CustomBaseQuickAdapter.vGap, this@CustomBaseQuickAdapter.hGap, 0)
                        }
                    }
                }
            }
            in 3..Int.MAX_VALUE -> {
                if (headerLayout == 1) {//有头部
                    layoutParams.run {
                        // With a header and 3 columns, position 3 gets the full gap on the right,
                        // position 1 gets it on the left, and position 2 gets otherhalf plus half
                        // on both sides.
                        if (pos % columnNum == 0) {
                            setMargins(otherhalf + this@CustomBaseQuickAdapter.hGapHalf, this@CustomBaseQuickAdapter.vGap, this@CustomBaseQuickAdapter.hGap, 0)
                        } else if ((pos - 1) % columnNum == 0) {
                            setMargins(this@CustomBaseQuickAdapter.hGap, this@CustomBaseQuickAdapter.vGap, otherhalf + this@CustomBaseQuickAdapter.hGapHalf, 0)
                        } else {
                            setMargins(otherhalf + this@CustomBaseQuickAdapter.hGapHalf, this@CustomBaseQuickAdapter.vGap, otherhalf + this@CustomBaseQuickAdapter.hGapHalf, 0)
                        }
                    }
                }
                if (headerLayout == 0) {//无头部
                    layoutParams.run {
                        // Without a header and 3 columns, position 0 gets the full gap on the
                        // left, position 2 gets it on the right, and position 1 gets the halves.
                        if (pos % columnNum == 0) {
                            setMargins(this@CustomBaseQuickAdapter.hGap, this@CustomBaseQuickAdapter.vGap, otherhalf + this@CustomBaseQuickAdapter.hGapHalf, 0)
                        } else if ((pos + 1) % columnNum == 0) {
                            setMargins(otherhalf + this@CustomBaseQuickAdapter.hGapHalf, this@CustomBaseQuickAdapter.vGap, this@CustomBaseQuickAdapter.hGap, 0)
                        } else {
                            setMargins(otherhalf + this@CustomBaseQuickAdapter.hGapHalf, this@CustomBaseQuickAdapter.vGap, otherhalf + this@CustomBaseQuickAdapter.hGapHalf, 0)
                        }
                    }
                }
            }
        }

        // Assigning the params back makes the view request a layout with the new margins.
        view.layoutParams = layoutParams
    }
}
