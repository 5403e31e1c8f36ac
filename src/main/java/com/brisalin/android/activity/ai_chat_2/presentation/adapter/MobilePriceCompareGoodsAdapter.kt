/*
 * Binds one price-comparison goods row for each MobilePriceCompareModel. Glide loads the image
 * with a placeholder for both loading and errors. The name, current lowest price, change rate and
 * historical lowest price are then written into the item binding. Each value has its own fallback
 * when it is missing or not positive.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.MobilePriceCompareModel
import com.brisalin.android.databinding.ItemMobilePriceCompareGoodsBinding
import com.vellevan.base.utils.CommonUtil
import kotlin.math.abs

class MobilePriceCompareGoodsAdapter(
    data: MutableList<MobilePriceCompareModel> = mutableListOf()
) : BaseQuickAdapter<MobilePriceCompareModel, BaseViewHolder>(R.layout.item_mobile_price_compare_goods, data) {

    override fun convert(holder: BaseViewHolder, item: MobilePriceCompareModel) {
        val binding = ItemMobilePriceCompareGoodsBinding.bind(holder.itemView)
        Glide.with(mContext)
            .load(item.imageUrl ?: "")
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
            .into(binding.ivGoods)
        binding.tvName.text = item.displayName ?: ""
        // A null or non-positive cent amount shows "--" instead of a price. Only amounts above
        // zero are formatted with CommonUtil.getNumber and prefixed with ¥.
        val currentPriceCent = item.currentLowestPriceCent ?: 0L
        binding.tvCurrentPrice.text = if (currentPriceCent > 0) "¥" + CommonUtil.getNumber(currentPriceCent) else "--"
        val changeRate = item.priceChangeRate
        // The sign of the rate picks both the text and its colour. Null gives "--", a positive
        // rate gets an explicit "+", a negative rate gets "-" with its magnitude, and exactly zero
        // shows "0%".
        if (changeRate == null) {
            binding.tvChangeRate.text = "--"
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.color_assist_222222))
        } else if (changeRate > 0) {
            binding.tvChangeRate.text = "+" + CommonUtil.getNumber(changeRate) + "%"
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.color_assist_ff2427))
        } else if (changeRate < 0) {
            // abs is taken so the minus sign comes only from the literal prefix. For -3.5 the text
            // is "-", then the formatted 3.5, then "%", rather than a doubled sign.
            binding.tvChangeRate.text = "-" + CommonUtil.getNumber(abs(changeRate)) + "%"
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.color_assist_1bb370))
        } else {
            binding.tvChangeRate.text = "0%"
            binding.tvChangeRate.setTextColor(ContextCompat.getColor(mContext, R.color.color_assist_666666))
        }
        // The same rule as the current price applies: a missing or zero history price shows "--".
        val historyPriceCent = item.historyLowestPriceCent ?: 0L
        binding.tvHistoryPrice.text = if (historyPriceCent > 0) "¥" + CommonUtil.getNumber(historyPriceCent) else "--"
    }
}
