/*
 * Binds each PriceAnalysisListModel into an item_price_tag row: title, bracketed timestamp, ¥
 * price, colored saving text and day count. Null fields fall back to empty text, zero or a dash,
 * and only the last row hides its divider.
 */
package com.brisalin.android.activity.goods.dialog.price_analysis

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemPriceTagBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.date.DateUtil

class PriceAnalysisAdapter :
    BaseQuickAdapter<PriceAnalysisListModel, BaseViewHolder>(R.layout.item_price_tag) {

    override fun convert(holder: BaseViewHolder?, item: PriceAnalysisListModel?) {

        holder?.itemView?.apply {
            val binding = ItemPriceTagBinding.bind(this)
            binding.tvTitle.text = item?.title ?: ""
            binding.tvDate.text = "(${DateUtil.getDateTimeStamp(item?.time ?: 0L)})"

            val price = SpannableStringBuilder()
            // The span below covers index 0 to 1, so it depends on ¥ staying the first character
            // here.
            price.append("¥${CommonUtil.getNumber(item?.itemDiscountPrice ?: 0L)}")
            // smaller currency symbol
            price.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvPrice.text = price

            // Color.parseColor throws on a malformed color string; a null, empty or malformed value
            // falls back to the default.
            binding.tvDiscount.setTextColor(
                runCatching {
                    Color.parseColor(
                        item?.savingMoneyColor ?: "#111111"
                    )
                }.getOrDefault(Color.parseColor("#111111"))
            )
            binding.tvDiscount.text = item?.savingMoneyStr ?: ""
            // A null days value shows as "-天".
            binding.tvDays.text = "${item?.days ?: "-"}天"
            // With 3 items, positions 0 and 1 show the divider and position 2, equal to
            // data.lastIndex, hides it.
            binding.divider.setVisible(holder.layoutPosition != data.lastIndex)
        }
    }
}
