/*
 * Shows PriceMonitorTagModel items as pill-shaped tags styled by their isSelect flag. convert
 * resets the colour, background, text and margins on every bind, so a recycled row keeps no old
 * style. restoreAllUnselected edits the adapter's data list, then redraws all rows.
 */
package com.brisalin.android.activity.goods.dialog.price_monitor

import android.graphics.Color
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemPriceMonitorBinding
import com.brisalin.android.utils.CommonUtil

class PriceMonitorTagsAdapter : BaseQuickAdapter<PriceMonitorTagModel, BaseViewHolder>(R.layout.item_price_monitor){

    override fun convert(holder: BaseViewHolder?, item: PriceMonitorTagModel?) {
        holder?.itemView?.let {
            val itemPriceMonitorBinding = ItemPriceMonitorBinding.bind(it)
            // A null item counts as unselected and gets the grey pill; its text falls back to an
            // empty string below.
            if (item?.isSelect == true){
                itemPriceMonitorBinding.tvTag.setTextColor(Color.parseColor("#ff0e38"))
                itemPriceMonitorBinding.layoutContentTag.setBackgroundResource(R.drawable.shape_rect_grad_fff2f4_fff2f4_a180_pill_stroke_ff728b_1dp)
            }else{
                itemPriceMonitorBinding.tvTag.setTextColor(Color.parseColor("#111111"))
                itemPriceMonitorBinding.layoutContentTag.setBackgroundResource(R.drawable.shape_rect_solid_f5f5f5_pill)
            }
            //文字
            itemPriceMonitorBinding.tvTag.text= item?.text?:""

            val layoutParams = itemPriceMonitorBinding.layoutContentTag.layoutParams as? ViewGroup.MarginLayoutParams
            // Left and right margins are 4 and the bottom margin is 10, each passed through
            // CommonUtil.dip2px; the top margin is 0.
            layoutParams?.setMargins(CommonUtil.dip2px(4f), 0, CommonUtil.dip2px(4f), CommonUtil.dip2px(10f))
            itemPriceMonitorBinding.layoutContentTag.layoutParams = layoutParams
        }
    }

    /**
     * 恢复所有选中前的状态
     */
    fun restoreAllUnselected(){
        // Only the last selected item is cleared, so with several selected the others stay
        // selected; with none selected nothing is redrawn.
        data.filter { it.isSelect }.takeIf { it.isNotEmpty() }?.last()?.run {
            this.isSelect = false
            notifyDataSetChanged()
        }
    }

}
