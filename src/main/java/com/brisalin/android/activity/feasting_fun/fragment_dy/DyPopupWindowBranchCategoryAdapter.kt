/*
 * Binds category titles into a list in which the row whose layout position equals selectPosition
 * gets red text and every other row gets grey. A null item or a missing catName shows an empty
 * title.
 */
package com.brisalin.android.activity.feasting_fun.fragment_dy

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.life.databinding.ItemDyBranchCategoryBinding
import com.vellevan.life.model.CHWLCategoryModel

class DyPopupWindowBranchCategoryAdapter :
    BaseQuickAdapter<CHWLCategoryModel, BaseViewHolder>(R.layout.item_dy_branch_category) {
    private var selectPosition = 0

    /**
     * Only stores the index and returns the adapter for chaining; colours change when rows are
     * bound again.
     */
    fun setSelectPosition(selectPosition: Int): DyPopupWindowBranchCategoryAdapter {
        this.selectPosition = selectPosition
        return this
    }

    override fun convert(holder: BaseViewHolder?, item: CHWLCategoryModel?) {
        holder?.itemView?.let {
            val binding = ItemDyBranchCategoryBinding.bind(it)
            binding.run {
                tvTitle.setTextColor(Color.parseColor(if(holder.layoutPosition == selectPosition) "#FF0E38" else "#444444"))
                tvTitle.text = item?.catName ?: ""

            }
        }

    }
}
