/*
 * Binds one OliItemModel to a filter chip in a recycler list, showing its title and styling it by
 * whether it is selected. When type is 1 only the text color changes between the main and level-2
 * colors; any other type also swaps the chip between the fff5f5 and f5f5f5 rounded backgrounds.
 */
package com.vellevan.life.customview

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.view.rec.CustomBaseHolder
import com.vellevan.base.view.rec.CustomBaseQuickAdapter
import com.vellevan.life.R
import com.vellevan.life.databinding.AdapterFilterComeonItemBinding
import com.vellevan.life.model.OliItemModel

class TopOilHolder(val type:Int = 1) : CustomBaseHolder() {
    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int
    ) {
        // An item that safeConverData cannot turn into an OliItemModel returns null here, and the
        // row is left as it was.
        val itemData = safeConverData<OliItemModel?, DataType>(item) ?: return
        val binding = AdapterFilterComeonItemBinding.bind(holder.itemView)
        if(itemData.isSelect){
            if(type != 1){
                binding.tvItemFilterCategory.setBackgroundResource(R.drawable.btn_fff5f5_round_radius_19dp)
            }
            binding.tvItemFilterCategory.setTextColor(context.resources.getColor(R.color.color_text_main))
        }else{
            if(type != 1){
                binding.tvItemFilterCategory.setBackgroundResource(R.drawable.btn_f5f5f5_round_radius_19dp)
            }
            binding.tvItemFilterCategory.setTextColor(context.resources.getColor(R.color.color_text_leve_2))
        }
        // toString() shows the title as text; for a null title it shows "null".
        binding.tvItemFilterCategory.text = itemData.title.toString()
    }
}
