/*
 * Lists category titles for a popup, drawing the row at the selected position in red and the other
 * rows in grey.
 */
package com.brisalin.android.activity.feasting_fun.fragment_bwc

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemBwcSortTitleBinding
import com.vellevan.life.model.CHWLCategoryModel

class BWCPopupWindowAdapter : BaseQuickAdapter<CHWLCategoryModel, BaseViewHolder>(R.layout.item_bwc_sort_title) {

    /**
     * Defaults to 0, so the first row is highlighted until a value is set. setSelectPosition only
     * stores the value and returns the adapter for chaining, so rows that are already bound change
     * colour only after they are rebound.
     */
    private var selectPosition: Int = 0

    fun setSelectPosition(selectPosition: Int): BWCPopupWindowAdapter {
        this.selectPosition = selectPosition
        return this
    }

    override fun convert(holder: BaseViewHolder?, item: CHWLCategoryModel?) {
        holder?.itemView?.let {
            val binding = ItemBwcSortTitleBinding.bind(it)
            binding.tvTitle.setTextColor(if(holder.layoutPosition == selectPosition) Color.parseColor("#FF0E38") else Color.parseColor("#444444"))
            binding.tvTitle.text = item?.catName ?: ""
        }
    }
}
