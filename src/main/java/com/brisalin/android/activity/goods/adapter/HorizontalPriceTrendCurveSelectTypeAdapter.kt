/*
 * Renders price-trend curve types as pill tags, with at most one tag selected at a time. convert
 * styles each row from its isSelect flag. A tap on an unselected row clears every selected row in
 * data, marks the tapped item, refreshes each row it touched and then passes the item to the
 * optional methodSelect callback.
 */
package com.brisalin.android.activity.goods.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemHorizontalPriceTrendCurveSelectTypeBinding
import com.brisalin.android.utils.onClick

class HorizontalPriceTrendCurveSelectTypeAdapter(private val methodSelect: ((HorizontalPriceTrendCurveSelectModel) -> Unit)? = null) :
    BaseQuickAdapter<HorizontalPriceTrendCurveSelectModel, BaseViewHolder>(
        R.layout.item_horizontal_price_trend_curve_select_type
    ) {
    override fun convert(holder: BaseViewHolder, item: HorizontalPriceTrendCurveSelectModel) {
        val binding = ItemHorizontalPriceTrendCurveSelectTypeBinding.bind(holder.itemView)
        if (item.isSelect) {
            binding.tvType.setTextColor(Color.parseColor("#ff0e38"))
            binding.tvType.setBackgroundResource(R.drawable.shape_rect_grad_fff2f4_fff2f4_a180_pill_stroke_ff728b_1dp)
        } else {
            binding.tvType.setTextColor(Color.parseColor("#999999"))
            binding.tvType.setBackgroundResource(R.drawable.shape_rect_solid_f5f5f5_pill)
        }
        binding.tvType.text = item.curveTagName
        binding.root.onClick {
            // Tapping the tag that is already selected does nothing, so the callback fires only
            // when the selection changes.
            if (item.isSelect) return@onClick
            // Every selected entry is cleared, not just the first one found, so selection stays
            // single even if data arrived with several flags set.
            data.forEachIndexed { index, sub ->
                if (sub.isSelect) {
                    sub.isSelect = false
                    notifyItemChanged(index)
                }
            }
            item.isSelect = true
            notifyItemChanged(holder.layoutPosition)
            methodSelect?.invoke(item)
        }
    }
}
