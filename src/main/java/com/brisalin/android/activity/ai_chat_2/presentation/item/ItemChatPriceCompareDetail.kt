/*
 * Fills a chat message row with a price-comparison result: a product card (image, title, SKU,
 * price, change since last time) and a list of shops that can be folded. setData is the only entry
 * point. It checks the message, sets up the shop RecyclerView once per view, draws the card, binds
 * the shop list, and reports a single exposure event per message. The fold state and the exposure
 * flag are kept on the ChatMessage itself, so they survive view recycling. defaultShowCount is
 * shared with applyShopListExpand, so bindShopList must set it before the list is drawn.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.PriceCompareDetailModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.PriceCompareShopAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.decoration.VerticalSpaceItemDecoration
import com.brisalin.android.activity.goods.view.parity.GoodsDetailParityOpenAppUtil
import com.brisalin.android.databinding.ItemChatPriceCompareDetailBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.GoodsDetailParityShopModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import kotlin.math.abs

/**
 * 比价详情条目：展示商品卡片与比价店铺列表。
 */
class ItemChatPriceCompareDetail {

    /**
     * Taken from the RecyclerView's own adapter on every setData. All uses go through safe calls,
     * so after onViewRecycled sets it to null, list updates and click wiring do nothing until the
     * next setData.
     */
    private var shopAdapter: PriceCompareShopAdapter? = null
    /**
     * Overwritten on every bind from the server fold setting. applyShopListExpand reads it both to
     * cut the list and to count the hidden shops.
     */
    private var defaultShowCount: Int = 5

    fun setData(
        activity: FragmentActivity,
        binding: ItemChatPriceCompareDetailBinding,
        item: ChatMessage?,
        onCardDetailToggled: (() -> Unit)? = null,
        onSkuSelectClick: (() -> Unit)? = null
    ) {
        val detailModel = item?.priceCompareDetailModel
        // A missing message or a missing detail model hides the whole row instead of showing stale
        // content from a recycled view.
        if (item == null || detailModel == null) {
            binding.root.setVisible(false)
            return
        }
        binding.root.setVisible(true)

        // 初始化 RecyclerView
        if (binding.rvShop.layoutManager == null) {
            binding.rvShop.layoutManager = LinearLayoutManager(activity)
        }
        // A recycled view already holds its adapter, so it is reused rather than replaced. A new
        // adapter is created and attached only on the first bind.
        shopAdapter = (binding.rvShop.adapter as? PriceCompareShopAdapter) ?: PriceCompareShopAdapter().also {
            binding.rvShop.adapter = it
        }
        // The count check stops repeated binds of the same view from adding another 10dp spacer
        // each time.
        if (binding.rvShop.itemDecorationCount == 0) {
            binding.rvShop.addItemDecoration(VerticalSpaceItemDecoration(CommonUtil.dip2px(10f)))
        }

        // 渲染商品卡片
        renderGoodsCard(activity, binding, detailModel)

        // 渲染比价列表
        bindShopList(activity, binding, item, detailModel, onCardDetailToggled)

        // 埋点 show_aibutler_phone_compare_result（每条消息只上报一次）
        if (!item.hasReportedPriceCompareDetailExposure) {
            // The flag lives on the message and is set before logging. Later rebinds of the same
            // message, including after recycling, skip this block.
            item.hasReportedPriceCompareDetailExposure = true
            // findLast takes the last store marked isLowerPrice. If no store is marked, the event
            // sends 0 and empty shop fields.
            val lowestShop = detailModel.stores?.findLast { it.isLowerPrice == true }
            DotLog().setEventName("show_aibutler_phone_compare_result")
                .add("session_id", item.sessionId)
                .add("message_id", item.messageId)
                .add("item_id", detailModel.product?.itemId.orEmpty())
                .add("item_title", detailModel.product?.itemTitle.orEmpty())
                .add("sku_id", detailModel.product?.skuId.orEmpty())
                .add("sku_name", detailModel.product?.skuName.orEmpty())
                .add("shop_count", detailModel.stores?.size ?: 0)
                .add("lowest_price", lowestShop?.finalPrice ?: 0L)
                .add("lowest_shop_name", lowestShop?.shopName.orEmpty())
                .add("lowest_shop_type", lowestShop?.shopType.orEmpty())
                .add("price_change", detailModel.product?.priceChangeRate ?: 0)
                .commit()
        }

        // 点击选择规格
        binding.btnSkuSelect.onClick { onSkuSelectClick?.invoke() }
        // 列表数据设置后重新布局
        binding.rvShop.post { binding.rvShop.requestLayout() }
    }

    private fun renderGoodsCard(
        activity: FragmentActivity,
        binding: ItemChatPriceCompareDetailBinding,
        model: PriceCompareDetailModel
    ) {
        val product = model.product
        Glide.with(activity)
            .load(product?.itemPicUrl.orEmpty())
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
            .into(binding.ivGoodsPic)

        binding.tvGoodsName.text = product?.itemTitle.orEmpty()
        // A null or empty SKU name both fall back to the default spec label.
        binding.tvSkuName.text = product?.skuName?.takeIf { it.isNotEmpty() } ?: "默认规格"

        val finalPrice = product?.finalPrice ?: 0L
        // A missing, zero or negative price shows a dash placeholder instead of a formatted
        // amount.
        if (finalPrice > 0) {
            val priceStr = "¥${CommonUtil.getNumber(product?.finalPrice)}"
            val spannable = SpannableStringBuilder(priceStr).apply {
                // The first character is the currency sign, shown at 11dp. Everything after it is
                // shown at 18dp. For example, with the text "¥1999", only "¥" is small.
                setSpan(AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(18, true), 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvLowestPrice.text = spannable
        } else {
            binding.tvLowestPrice.text = "¥ --"
        }

        // A null rate hides the label. Otherwise the sign picks the text and colour: a positive
        // rate shows a plus sign in red, a negative rate uses abs so only one minus sign is
        // written, and a rate of exactly zero shows "0%" in grey.
        val priceChange = product?.priceChangeRate
        if (priceChange == null) {
            binding.tvCompareLast.setVisible(false)
        } else {
            binding.tvCompareLast.setVisible(true)
            when {
                priceChange > 0 -> {
                    binding.tvCompareLast.text = "对比上次 +${CommonUtil.getNumber(priceChange)}%"
                    binding.tvCompareLast.setTextColor(
                        ContextCompat.getColor(activity, R.color.color_assist_ff2427)
                    )
                }
                priceChange < 0 -> {
                    binding.tvCompareLast.text = "对比上次 -${CommonUtil.getNumber(abs(priceChange))}%"
                    binding.tvCompareLast.setTextColor(
                        ContextCompat.getColor(activity, R.color.color_assist_1bb370)
                    )
                }
                else -> {
                    binding.tvCompareLast.text = "对比上次 0%"
                    binding.tvCompareLast.setTextColor(
                        ContextCompat.getColor(activity, R.color.color_assist_666666)
                    )
                }
            }
        }
    }

    private fun bindShopList(
        activity: FragmentActivity,
        binding: ItemChatPriceCompareDetailBinding,
        item: ChatMessage,
        model: PriceCompareDetailModel,
        onCardDetailToggled: (() -> Unit)?
    ) {
        // 优先使用后端返回的 fold.defaultVisibleCount，兜底为 5
        defaultShowCount = model.fold?.defaultVisibleCount ?: 5
        // Null stores become an empty list. The list is then never folded and the expand button
        // stays hidden.
        val fullShopList = model.stores.orEmpty()
        // Example: with the fallback of 5 and 7 stores, the list folds and 2 shops start hidden.
        // With 5 stores or fewer, the whole list is shown.
        val needFold = fullShopList.size > defaultShowCount
        // 点击店铺：上报埋点并跳转到对应店铺的商品
        shopAdapter?.setOnItemClickListener { adapter, _, position ->
            val shop = adapter.data.getOrNull(position) as? GoodsDetailParityShopModel ?: return@setOnItemClickListener
            DotLog().setEventName("click_aibutler_phone_compare_store")
                .add("session_id", item.sessionId)
                .add("message_id", item.messageId)
                .add("item_id", model.product?.itemId.orEmpty())
                .add("item_title", model.product?.itemTitle.orEmpty())
                .add("shop_name", shop.shopName.orEmpty())
                .add("shop_type", shop.shopType.orEmpty())
                .add("sku_id", shop.skuId.orEmpty())
                .add("final_price", shop.finalPrice ?: 0L)
                .add("shop_tag", shop.badge.orEmpty())
                .add("location", position)
                .commit()
            // Opens the tapped shop's item using its own shop type, item id and SKU id, not the
            // card product's ids.
            val goodsDetailParityOpenApp = GoodsDetailParityOpenAppUtil()
            goodsDetailParityOpenApp.goodsModelJumpType(
                activity,
                shop.shopType,
                shop.itemId,
                shop.skuId,
                "ai_assistant_phone_compare_card"
            )
        }

        if (!needFold) {
            // The expanded flag is cleared when folding is not needed, so stale state is not
            // carried over if the same message is later bound with a longer list.
            item.isPriceCompareDetailShopExpanded = false
            shopAdapter?.setNewData(fullShopList.toMutableList())
            binding.btnExpandMore.setVisible(false)
            return
        }

        binding.btnExpandMore.setVisible(true)
        // Restores the saved fold state without animating the arrow, so a rebind does not replay
        // the rotation.
        applyShopListExpand(binding, item, fullShopList, animateArrow = false)
        binding.btnExpandMore.onClick {
            // The flag is flipped before the event is logged and before the UI is redrawn from it.
            item.isPriceCompareDetailShopExpanded = !item.isPriceCompareDetailShopExpanded
            val lowestShop = model.stores?.findLast { it.isLowerPrice == true }
            DotLog().setEventName("click_aibutler_phone_compare_viewall")
                .add("session_id", item.sessionId)
                .add("message_id", item.messageId)
                .add("item_id", model.product?.itemId.orEmpty())
                .add("item_title", model.product?.itemTitle.orEmpty())
                .add("sku_id", model.product?.skuId.orEmpty())
                .add("sku_name", model.product?.skuName.orEmpty())
                .add("shop_count", model.stores?.size ?: 0)
                .add("lowest_price", lowestShop?.finalPrice ?: 0L)
                .add("lowest_shop_name", lowestShop?.shopName.orEmpty())
                .add("lowest_shop_type", lowestShop?.shopType.orEmpty())
                .add("price_change", model.product?.priceChangeRate ?: 0)
                .commit()
            applyShopListExpand(binding, item, fullShopList, animateArrow = true)
            // Runs after the list has changed size, so the caller can react to the new row height.
            onCardDetailToggled?.invoke()
        }
    }

    /**
     * 应用展开/收起后的 UI。
     * [animateArrow] 控制箭头旋转是否带动画，仅用户主动点击时为 true。
     */
    private fun applyShopListExpand(
        binding: ItemChatPriceCompareDetailBinding,
        item: ChatMessage,
        fullShopList: List<GoodsDetailParityShopModel>,
        animateArrow: Boolean
    ) {
        val expanded = item.isPriceCompareDetailShopExpanded
        // take keeps the first defaultShowCount shops in their server order.
        val displayList = if (expanded) fullShopList else fullShopList.take(defaultShowCount)
        shopAdapter?.setNewData(displayList.toMutableList())
        binding.tvExpandMore.text = if (expanded) {
            "收起"
        } else {
            // The number in red is the count of hidden shops. For example, 8 stores with a default
            // of 5 gives 3.
            Html.fromHtml(
                "展开剩余<font color=\"#ff2427\">${fullShopList.size - defaultShowCount}</font>家店铺",
                Html.FROM_HTML_MODE_LEGACY
            )
        }
        // The arrow points up (rotated 180°) when the list is expanded and down when it is
        // collapsed. The animated path is used only for user taps.
        val targetRotation = if (expanded) 180f else 0f
        if (animateArrow) {
            binding.ivExpandArrow.animate()
                .rotation(targetRotation)
                .setDuration(180)
                .start()
        } else {
            binding.ivExpandArrow.rotation = targetRotation
        }
    }

    fun onViewRecycled() {
        // Only the local reference is dropped. The RecyclerView keeps its adapter, which the next
        // setData picks up again.
        shopAdapter = null
    }
}
