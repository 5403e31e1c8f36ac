/*
 * Adapter for the top-level list in the category popup. It keeps one selected position, and on
 * each bind it shows the title in red with the underline visible for that row, and in grey with
 * the line hidden for every other row. The popup helper sets the position and then asks for the
 * affected rows to be rebound, because setSelectPosition on its own redraws nothing.
 */
package com.brisalin.android.activity.feasting_fun.fragment_dy

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.life.databinding.ItemDyTotalCategoryBinding
import com.vellevan.life.model.DYCategoryData

/**
 * 包名：com.brisalin.android.activity.feasting_fun.fragment_dy
 * 类名：DyPopupWindowTotalCategoryAdapter
 * 介绍：分类弹窗中的大分类Adapter
 */
class DyPopupWindowTotalCategoryAdapter: BaseQuickAdapter<DYCategoryData, BaseViewHolder>(R.layout.item_dy_total_category) {

    /**
     * Starts at 0, so the first row is highlighted until a position is set.
     */
    private var selectPosition = 0

    /**
     * Returns the adapter so that calls can be chained.
     */
    fun setSelectPosition(selectPosition: Int): DyPopupWindowTotalCategoryAdapter {
        this.selectPosition = selectPosition
        return this
    }

    /**
     * Compares layoutPosition with selectPosition on every bind, so a row changes look only when
     * it is rebound.
     */
    override fun convert(holder: BaseViewHolder?, item: DYCategoryData?) {
        holder?.itemView?.let { itemView ->
            val beanding = ItemDyTotalCategoryBinding.bind(itemView)
            beanding.tvTitle.setTextColor(
                if (holder.layoutPosition == selectPosition)
                    Color.parseColor("#FF0E38")
                else Color.parseColor("#444444")
            )
            // A null or empty name shows as an empty title.
            beanding.tvTitle.text = if (item?.catName.isNullOrEmpty()) "" else item?.catName
            if (holder.layoutPosition == selectPosition) {
                beanding.viewLine.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the line's space, so selected and unselected rows keep the same
                // layout.
                beanding.viewLine.visibility = View.INVISIBLE
            }
        }
    }
}
