/*
 * Shows the sort options of a popup list, one row per option, and highlights the selected one.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemDiscountsRebatesIntegratedPopListBinding
import com.brisalin.android.utils.setVisible

class DiscountsRebatesIntegratedPopAdapter : BaseQuickAdapter<DiscountsRebatesIntegratedPopModel, BaseViewHolder>(
        R.layout.item_discounts_rebates_integrated_pop_list
) {
    override fun convert(holder: BaseViewHolder?, item: DiscountsRebatesIntegratedPopModel?) {
        holder?.itemView?.let {
            ItemDiscountsRebatesIntegratedPopListBinding.bind(it).apply {
                // A null item shows an empty name.
                tvName.text = item?.title ?: ""

                // Both branches set a color, so a recycled row never keeps the old one.
                if (item?.isSelect == true) {
                    tvName.setTextColor(Color.parseColor("#FF0E38"))
                } else {
                    tvName.setTextColor(Color.parseColor("#999999"))
                }

                // Hides the divider on the last row only: with three options, rows 0 and 1 show it
                // and row 2 does not.
                line.setVisible(holder.layoutPosition != data.lastIndex)
            }
        }
    }

}
