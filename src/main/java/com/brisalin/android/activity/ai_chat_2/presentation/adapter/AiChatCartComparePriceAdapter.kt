/*
 * Binds one shop's price-comparison card per ShopItemModel. The constructor's type picks the
 * style: type 1 may show a badge capsule and styles row 0 apart, and type 3 hides the price
 * description. Each bind sets visibility for both outcomes, so recycled rows do not keep the
 * previous item's state. Tags go into a nested horizontal list that is set up once per row,
 * refreshed on later binds, and draws from one view pool shared by all rows.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ShopItemModel
import com.brisalin.android.utils.HorizontalSpaceItemDecoration
import com.brisalin.android.databinding.ItemAiChatCartComparePriceBinding
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.utils.setVisible

/**
 * AI购物车比价卡：
 * 店铺标题 / 最低价胶囊 + 额外 label / 价格 + 省 / 标签列表。
 */
class AiChatCartComparePriceAdapter(
    private val type: Int,
    data: MutableList<ShopItemModel>? = null,
) : BaseQuickAdapter<ShopItemModel, BaseViewHolder>(R.layout.item_ai_chat_cart_compare_price, data) {

    /** 标签 Adapter 共享缓存：滑动跨屏复用 ViewHolder，避免嵌套 RecyclerView 重复建。 */
    private val labelRecycledViewPool = RecyclerView.RecycledViewPool()

    override fun convert(holder: BaseViewHolder, item: ShopItemModel) {
        val binding = ItemAiChatCartComparePriceBinding.bind(holder.itemView)

        // 店铺名 + 平台图标
        val shopTypeEnum = ShopTypeEnums.queryEnumByKeyAndJdSale(item.shopType, item.jdSale ?: 0)
        GoodsHelper.getInstance().setGoodsTitle(binding.root.context, binding.tvShopName, item.shopName ?: "", shopTypeEnum.icon)

        // 最低价胶囊：仅 type 1 且有 badge 时展示
        val showLowestTag = type == 1 && !item.badge.isNullOrEmpty()
        binding.tvLowestTag.setVisible(showLowestTag)
        if (showLowestTag) binding.tvLowestTag.text = item.badge

        // 展示最低价胶囊时 layoutContent / layoutPrice 按 dp_m_5 偏移
        val dy5 = NPlusApplication.instance.resources.getDimensionPixelSize(R.dimen.dp_m_5).toFloat()
        // Both layouts get the same offset only while the capsule shows and are reset to 0
        // otherwise, so a recycled row that had a badge does not stay shifted.
        binding.layoutContent.translationY = if (showLowestTag) dy5 else 0f
        binding.layoutPrice.translationY = if (showLowestTag) dy5 else 0f

        // 额外 label 列表（横滚）
        setupLabelList(binding.rvLabels).setNewData(item.tagList ?: ArrayList())

        // 店铺标签 + label（如"拼多多 ｜ 8天天签收"）
        val hasShopLabel = !item.shopLabel.isNullOrEmpty()
        val hasLabel = !item.labels.isNullOrEmpty()
        binding.tvShopLabel.setVisible(hasShopLabel)
        if (hasShopLabel) binding.tvShopLabel.text = item.shopLabel
        binding.tvLabel.setVisible(hasLabel)
        if (hasLabel) binding.tvLabel.text = item.labels
        // Example: shopLabel "A" with empty labels shows only tvShopLabel, hides the divider and
        // keeps layoutSubtitle visible; with both empty the whole subtitle row is hidden.
        binding.tvLabelDivider.setVisible(hasShopLabel && hasLabel)
        binding.layoutSubtitle.setVisible(hasShopLabel || hasLabel)

        // 最终价：¥xx.xx（整数大、小数小）
        binding.tvPrice.text = buildPriceSpannable(item.price)

        // 省 / 现价（savingFen 是分）
        if ((item.savingFen ?: 0L) > 0L) {
            // A null savingFen counts as 0, so the saving row shows only for a strictly positive
            // amount.
            binding.layoutSavePrice.setVisible(true)
            binding.tvSavePrice.text = "比当前省¥${CommonUtil.getNumber(item.savingFen)}"
        } else {
            binding.layoutSavePrice.setVisible(false)
        }

        when (type) {
            1 -> {  // 第一项渐变描边
                // Only the row at layout position 0 gets the gradient background; every other
                // type-1 row is reset to the solid one, which matters when a recycled view moves
                // away from position 0.
                if (holder.layoutPosition == 0) {
                    binding.root.setBackgroundResource(R.drawable.shape_rect_grad_fff1f1_ffffff_a270_r10_stroke_ffffff_1dp)
                } else {
                    binding.root.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r10)
                }
                binding.tvPriceDesc.setVisible(true)
            }
            3 -> {  // 弱化底色、无价格描述
                binding.root.setBackgroundResource(R.drawable.shape_rect_solid_f5f5f5_r10)
                binding.tvPriceDesc.setVisible(false)
            }
            else -> {
                binding.root.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_r10)
                binding.tvPriceDesc.setVisible(true)
            }
        }
    }

    /** "¥" 14sp + 整数部分 22sp + 小数部分（含点）14sp。 */
    private fun buildPriceSpannable(finalPrice: Long?): CharSequence {
        // A null price yields the plain placeholder "¥--" with no size spans.
        val raw = finalPrice ?: return "¥--"
        val number = CommonUtil.getNumber(raw)
        val text = "¥$number"
        // Example: if getNumber returns "12.50", text is "¥12.50" and dotIndex is 3, so "¥" is 14,
        // "12" (1 until 3) is 22 and ".50" (3 until 6) is 14; for "12" there is no dot, integerEnd
        // is 3 and only the first two spans are set.
        val dotIndex = text.indexOf('.')
        val integerEnd = if (dotIndex >= 0) dotIndex else text.length
        return SpannableStringBuilder(text).apply {
            setSpan(AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(22, true), 1, integerEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (dotIndex >= 0) setSpan(AbsoluteSizeSpan(14, true), dotIndex, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** 标签横滚列表 adapter 复用（setNewData 刷新），首次创建并设置間距装饰。 */
    private fun setupLabelList(rvLabels: RecyclerView): AiChatCartComparePriceLabelAdapter {
        // Every step is guarded or idempotent because it runs on each bind of the same recycled
        // row; the layout manager is set only once.
        if (rvLabels.layoutManager == null) {
            rvLabels.layoutManager = LinearLayoutManager(rvLabels.context, LinearLayoutManager.HORIZONTAL, false)
        }
        // 嵌套在可垂直滚动 RecyclerView 内：关闭嵌套滚动让出滑动给外层，同时保证横向滑动稳定
        rvLabels.isNestedScrollingEnabled = false
        // [横滚复用] 标签子列表共享 pool + 关 ItemAnimator
        rvLabels.setRecycledViewPool(labelRecycledViewPool)
        rvLabels.itemAnimator = null
        // The count check keeps the 4dp spacing decoration from being added again on every rebind,
        // which would stack the gaps.
        if (rvLabels.itemDecorationCount == 0) {
            rvLabels.addItemDecoration(HorizontalSpaceItemDecoration(CommonUtil.dip2px(4f)))
        }
        // Reuses the adapter already attached to this row and creates one only for a bare list, so
        // the caller's setNewData always reaches the adapter on screen.
        return (rvLabels.adapter as? AiChatCartComparePriceLabelAdapter) ?: AiChatCartComparePriceLabelAdapter().also { rvLabels.adapter = it }
    }
}
