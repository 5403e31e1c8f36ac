/*
 * Binds one tag chip per LabelModel in the card's horizontal tag list, picking the chip's
 * background drawable and text colour from item.type.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.LabelModel
import com.brisalin.android.databinding.ItemAiChatCartComparePriceLabelBinding

/** 标签横滚子 Adapter：type 3 / type 2 / 其它 各用不同底色与字色。 */
class AiChatCartComparePriceLabelAdapter(
    data: MutableList<LabelModel>? = null,
) : BaseQuickAdapter<LabelModel, BaseViewHolder>(R.layout.item_ai_chat_cart_compare_price_label, data) {

    override fun convert(holder: BaseViewHolder, item: LabelModel) {
        val binding = ItemAiChatCartComparePriceLabelBinding.bind(holder.itemView)
        // A null text becomes empty so a recycled chip does not keep the previous label.
        binding.tvLabel.text = item.text ?: ""
        val textColor: Int
        // Type 3 uses COLOR_CURRENT, type 2 COLOR_DEFAULT, and any other value falls to
        // COLOR_LOWEST; each branch assigns textColor exactly once, which Kotlin requires before
        // the val is read.
        when (item.type) {
            3 -> {
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_solid_fff9f3_r4_stroke_ffe5cf_1dp)
                textColor = COLOR_CURRENT
            }
            2 -> {
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_solid_fff2eb_r4_stroke_ffdac8_1dp)
                textColor = COLOR_DEFAULT
            }
            else -> {
                binding.tvLabel.setBackgroundResource(R.drawable.shape_rect_solid_ffeeee_r4_stroke_ffd5d5_1dp)
                textColor = COLOR_LOWEST
            }
        }
        binding.tvLabel.setTextColor(textColor)
    }

    companion object {
        /**
         * These hex literals exceed Int range, so toInt keeps the same ARGB bits as a negative Int
         * that setTextColor accepts.
         */
        private const val COLOR_LOWEST = 0xFFFF2427.toInt()
        private const val COLOR_DEFAULT = 0xFFFF5500.toInt()
        private const val COLOR_CURRENT = 0xFFB76E30.toInt()
    }
}
