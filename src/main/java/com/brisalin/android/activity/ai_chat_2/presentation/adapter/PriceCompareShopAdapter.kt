/*
 * Binds one row per comparison shop in a price-compare list. Each row shows the shop name with a
 * shop-type icon, an optional badge, cashback and subsidy tags, a label subtitle, and a price
 * whose integer part is enlarged. BaseQuickAdapter calls convert for every bound row, and each
 * optional view is shown or hidden in both branches so a recycled row never keeps another shop's
 * state. Container rows take their visibility from their children, so the children are resolved
 * first.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemPriceCompareShopBinding
import com.brisalin.android.model.GoodsDetailParityShopModel
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.utils.ExpandKtUtil

class PriceCompareShopAdapter(data: MutableList<GoodsDetailParityShopModel>? = null) :
    BaseQuickAdapter<GoodsDetailParityShopModel, BaseViewHolder>(R.layout.item_price_compare_shop, data) {

    override fun convert(holder: BaseViewHolder, item: GoodsDetailParityShopModel) {
        val binding = ItemPriceCompareShopBinding.bind(holder.itemView)

        // A missing jdSale is passed to the shop-type lookup as 0.
        val iconRes = ShopTypeEnums.queryEnumByKeyAndJdSale(
            item.shopType,
            item.jdSale ?: 0
        ).icon

        GoodsHelper.getInstance().setGoodsTitle(
            mContext,
            binding.tvShopName,
            item.shopName ?: "",
            iconRes
        )

        if (item.badge.isNullOrEmpty()) {
            ExpandKtUtil.setVisible(binding.tvLowestTag, false)
        } else {
            ExpandKtUtil.setVisible(binding.tvLowestTag, true)
            binding.tvLowestTag.text = item.badge
        }

        // A null commission counts as 0, so the cashback tag appears only for a strictly positive
        // amount.
        if ((item.commission ?: 0L) > 0L) {
            ExpandKtUtil.setVisible(binding.layoutBackCash, true)
            binding.tagBtn.text = "\u00A5${CommonUtil.getNumber(item.commission)}"
        } else {
            ExpandKtUtil.setVisible(binding.layoutBackCash, false)
        }

        if (item.countrySubsidyFlag == true) {
            ExpandKtUtil.setVisible(binding.tvCountrySubsidy, true)
            binding.tvCountrySubsidy.text = "支持国补"
        } else {
            ExpandKtUtil.setVisible(binding.tvCountrySubsidy, false)
        }

        // This must run after the cashback and subsidy blocks because it reads the visibility they
        // just set. The tag row hides only when both tags are hidden.
        ExpandKtUtil.setVisible(
            binding.layoutTags,
            ExpandKtUtil.isVisible(binding.layoutBackCash) || ExpandKtUtil.isVisible(binding.tvCountrySubsidy)
        )

        val hasShopLabel = !item.shopLabel.isNullOrEmpty()
        val hasLabels = !item.labels.isNullOrEmpty()
        ExpandKtUtil.setVisible(binding.tvShopLabel, hasShopLabel)
        if (hasShopLabel) {
            binding.tvShopLabel.text = item.shopLabel
        }
        ExpandKtUtil.setVisible(binding.tvLabel, hasLabels)
        if (hasLabels) {
            binding.tvLabel.text = item.labels
        }
        // The divider sits between the two labels, so it appears only when both exist. The
        // subtitle row shows if either one does.
        ExpandKtUtil.setVisible(binding.tvLabelDivider, hasShopLabel && hasLabels)
        ExpandKtUtil.setVisible(binding.layoutSubtitle, hasShopLabel || hasLabels)

        binding.tvPrice.text = buildPriceSpannable(item.finalPrice)
    }

    /**
     * A null price renders as ¥-- with no size spans. Otherwise the currency sign gets 11sp, the
     * characters up to the first dot get 18sp, and the dot and decimals get 11sp. For text ¥12.50,
     * dotIndex is 3, giving ¥ / 12 / .50. For ¥12 with no dot, all of 12 is large.
     */
    private fun buildPriceSpannable(finalPrice: Long?): CharSequence {
        if (finalPrice == null) return "\u00A5--"
        val raw = "\u00A5${CommonUtil.getNumber(finalPrice)}"
        val dotIndex = raw.indexOf('.')
        val endIndex = if (dotIndex >= 0) dotIndex else raw.length
        return SpannableStringBuilder(raw).apply {
            setSpan(AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(18, true), 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (dotIndex >= 0) {
                setSpan(AbsoluteSizeSpan(11, true), dotIndex, raw.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
