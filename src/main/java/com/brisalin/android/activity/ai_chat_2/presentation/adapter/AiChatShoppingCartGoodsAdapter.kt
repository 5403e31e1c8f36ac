/*
 * Binds each row of an AI chat shopping-cart list, and an optional nested list comparing prices
 * across shops. A row shows the image, a title with a platform icon, the sku, a price with a
 * smaller decimal part, the quantity and rebate or subsidy tags. convert rebuilds all row state
 * from the model on every bind, so recycled views carry nothing over. The swipe menu is closed and
 * the expand state comes back from item.isExpand. Every analytics event fired while binding or on
 * a click carries the session id set by the host. Row taps build a GoodsModel for
 * AiChatGoodsPurchaseHelper, delete taps report the live position to the host, and taps on a
 * compared shop open that shop through GoodsDetailParityOpenAppUtil.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ShopItemModel
import com.brisalin.android.activity.ai_chat_2.data.model.ShoppingCartDialogGoodsModel
import com.brisalin.android.activity.ai_chat_2.presentation.decoration.VerticalSpaceItemDecoration
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.CartComparePriceListDialog
import com.brisalin.android.activity.ai_chat_2.utils.goods.AiChatGoodsPurchaseHelper
import com.brisalin.android.activity.goods.view.parity.GoodsDetailParityOpenAppUtil
import com.brisalin.android.databinding.ItemAiChatShoppingCartGoodsBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.MarkdownStyleHelper
import com.brisalin.android.utils.ProcessObserver
import com.brisalin.android.utils.animateExpandCollapse
import com.brisalin.android.utils.cancelExpandCollapseAnim
import com.brisalin.android.utils.onClick
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.base.utils.isVisible
import com.vellevan.base.utils.setVisible

/**
 * The incoming list allows null entries, but convert is typed to take a non-null model.
 */
class AiChatShoppingCartGoodsAdapter(
    private val activity: FragmentActivity,
    list: List<ShoppingCartDialogGoodsModel?>?
) : BaseQuickAdapter<ShoppingCartDialogGoodsModel, BaseViewHolder>(R.layout.item_ai_chat_shopping_cart_goods, list) {

    companion object {
        /**
         * Each text colour has a normal value used when isItemClick() is true; when it is false,
         * every text in the row falls back to this grey.
         */
        private const val COLOR_DISABLED = 0xFFB3B3B3.toInt()
        private const val COLOR_NORMAL_TITLE = 0xFF222222.toInt()
        private const val COLOR_NORMAL_DESC = 0xFF999999.toInt()
        private const val COLOR_NORMAL_COUNT = 0xFF666666.toInt()
        private const val COLOR_NORMAL_REBATE = 0xFFFF2427.toInt()
    }

    /**
     * One pool is shared by every nested compare-price RecyclerView, so inner row views can move
     * between outer rows as those are recycled.
     */
    private val comparePriceRecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * This stays empty until setSessionId is called. Exposure events fired before that keep the
     * empty value, and they are not re-sent because the per-item flags are already set.
     */
    private var sessionId: String = ""
    /**
     * Receives the clicked model and the position read from bindingAdapterPosition at click time,
     * not at bind time.
     */
    private var onDeleteClickListener: ((ShoppingCartDialogGoodsModel?, Int) -> Unit)? = null
    /**
     * Invoked right after the compare section's expand flag flips and its expand or collapse
     * animation starts.
     */
    private var onItemExpandChanged: (() -> Unit)? = null

    fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    fun setOnDeleteClickListener(listener: (ShoppingCartDialogGoodsModel?, Int) -> Unit) {
        onDeleteClickListener = listener
    }

    fun setOnItemExpandChanged(listener: () -> Unit) {
        onItemExpandChanged = listener
    }

    /**
     * Every view is set on each bind and every listener is replaced, so each click closure
     * captures the current item and holder.
     */
    override fun convert(holder: BaseViewHolder, item: ShoppingCartDialogGoodsModel) {
        val binding = ItemAiChatShoppingCartGoodsBinding.bind(holder.itemView)
        // Closes without animation so a recycled row never shows the delete menu left open on the
        // previous item.
        binding.aiChatCartSwipeMenuLayout.closeMenu(false)
        // The flag lives on the model, so the exposure is logged once per model instance however
        // often it is rebound. location is the position at that first bind.
        if (!item.isPointLog) {
            item.isPointLog = true
            DotLog()
                .setEventName("show_cart_result_data")
                .add("item_id", item.itemId ?: "")
                .add("item_title", item.itemTitle ?: "")
                .add("shop_type", item.shopType ?: "")
                .add("shop_name", item.shopName ?: "")
                .add("final_price", item.finalPrice)
                .add("rebate_amount", item.estimatedRebate)
                .add("location", holder.layoutPosition)
                .add("session_id", sessionId)
                .commit()
        }
        //是否选中状态
        binding.tvBuy.setVisible(item.isItemClick())

        //备注
        if (item.remark.isNullOrBlank()) {
            // The remark view is hidden for null or blank text. It still counts toward the tag
            // row's visibility below.
            binding.tvNoCps.setVisible(false)
        } else {
            binding.tvNoCps.setVisible(true)
            binding.tvNoCps.text = item.remark ?: ""
        }

        Glide.with(mContext)
            .load(item.itemImg ?: "")
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
            .into(binding.ivGoods)

        // A null jdSale is passed as 0.
        val shopTypeEnums = ShopTypeEnums.queryEnumByKeyAndJdSale(item.shopType, item.jdSale ?: 0)
        val iconResId = shopTypeEnums.icon
        // An icon id of -1 makes setGoodsTitle show the plain title with no icon slot.
        setGoodsTitle(activity, binding.tvTitle, item.itemTitle ?: "", iconResId)

        //商品sku
        if (item.skuName.isNullOrBlank()) {
            binding.tvDesc.setVisible(false)
        } else {
            binding.tvDesc.setVisible(true)
            binding.tvDesc.text = item.skuName ?: ""
        }

        //价格
        val price = CommonUtil.getNumber(item.finalPrice)
        // CommonUtil.getNumber turns finalPrice into a display string, and setFinalPrice then
        // shrinks the part from the decimal point on.
        setFinalPrice(price, binding.tvPrice)

        //数量
        val quantity = item.itemNum.coerceAtLeast(0L)
        // The quantity is clamped at zero, so a stored -3 shows as "x0".
        binding.tvCount.text = "x${quantity}"

        // A rebate of zero or less hides the rebate tag entirely rather than showing ¥0.
        if (item.estimatedRebate <= 0L) {
            binding.layoutContentTag.setVisible(false)
        } else {
            binding.tvRebate.text = "¥${CommonUtil.getNumber(item.estimatedRebate)}"
            binding.layoutContentTag.setVisible(true)
        }

        // The subsidy tag follows the same rule: it is shown only for a positive amount.
        if (item.subsidyAmount <= 0L) {
            binding.layoutSubsidyTag.setVisible(false)
        } else {
            binding.tvSubsidy.text = "¥${CommonUtil.getNumber(item.subsidyAmount)}"
            binding.layoutSubsidyTag.setVisible(true)
        }

        // This must run after the three visibilities above are set. The tag row shows if the
        // rebate tag, the subsidy tag or the remark is visible.
        binding.layoutTagList.setVisible(
            (binding.layoutContentTag.isVisible()
                    || binding.layoutSubsidyTag.isVisible()
                    || binding.tvNoCps.isVisible())
        )

        // 比价列表展示
        val comparePriceResult = item.comparePriceResult
        val shopList = comparePriceResult?.shopList
        // A null result, a null shop list or an empty shop list all mean there is no compare
        // section.
        val hasCompareData = !shopList.isNullOrEmpty()

        if (hasCompareData) {
            // With a compare section below it, the goods block takes a background rounded only at
            // the top, so the two blocks join.
            binding.layoutGoodsRoot.setBackgroundResource(R.drawable.shape_bg_fffff_top_border_12)
            binding.layoutComparePrice.setVisible(true)

            // This has its own per-model flag, so the summary exposure is logged once, separately
            // from the row exposure.
            if (!item.isSummaryTextPointLog) {
                item.isSummaryTextPointLog = true
                DotLog()
                    .setEventName("show_aibutler_cart_compare_summary")
                    .add("item_id", item.itemId ?: "")
                    .add("shop_name", item.shopName ?: "")
                    .add("shop_type", item.shopType ?: "")
                    .add("shop_count", shopList?.size ?: 0)
                    .add("location", holder.layoutPosition)
                    .add("compare_result", item.comparePriceResult?.summaryText ?: "")
                    .add("session_id", sessionId)
                    .commit()
            }

            // 比价标题
            binding.tvComparePriceTitle.text = MarkdownStyleHelper.applyMarkdownStyle(binding.tvComparePriceTitle, item.comparePriceResult?.summaryText ?: "")

            binding.rvComparePrice.setVisible(true)
            // The inner list shows at most two shops, so the "see all" entry appears only when
            // there are three or more.
            binding.layoutSeeShop.setVisible((shopList?.size ?: 0) > 2)

            // A recycled view may be mid-animation or left with a fixed height. Cancelling and
            // restoring WRAP_CONTENT first lets the visibility below decide the state cleanly.
            binding.layoutCompareExpand.cancelExpandCollapseAnim()
            binding.layoutCompareExpand.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.layoutCompareExpand.setVisible(item.isExpand == true)
            // The arrow is 180 degrees when expanded and 0 when collapsed, matching the end values
            // of the animated toggle.
            binding.ivExpandArrow.rotation = if (item.isExpand == true) 180f else 0f
        } else {
            binding.layoutGoodsRoot.setBackgroundResource(R.drawable.bg_ffffff_round_8dp)
            binding.layoutComparePrice.setVisible(false)
        }

        // 设置比价列表数据（只显示前2条）
        val adapter = setupComparePriceList(binding.rvComparePrice)
        // Takes the first two shops and calls copy() on each. The labels, badge and savingFen are
        // then cleared on the results instead of on the entries in the item's list, which still go
        // whole to the full-list dialog.
        val displayShopListModels = item.comparePriceResult?.shopList?.take(2)?.map { it.copy() }?.toMutableList() ?: mutableListOf()
        displayShopListModels.forEach { model ->
            model.shopLabel = ""
            model.labels = ""
            model.badge = ""
            model.savingFen = 0L
        }
        // This runs even without compare data, giving the inner list an empty list so a recycled
        // row shows no stale shops.
        adapter.setNewData(displayShopListModels)

        binding.layoutComparePricePrompt.onClick {
            DotLog()
                .setEventName("click_aibutler_cart_compare_summary")
                .add("item_id", item.itemId ?: "")
                .add("shop_name", item.shopName ?: "")
                .add("shop_type", item.shopType ?: "")
                .add("shop_count", item.comparePriceResult?.shopList?.size ?: 0)
                .add("location", holder.layoutPosition)
                .add("compare_result", item.comparePriceResult?.summaryText ?: "")
                .add("session_id", sessionId)
                .commit()
            // A null isExpand counts as collapsed, so the first tap sets it to true.
            val shouExpand = !(item.isExpand ?: false)
            item.isExpand = shouExpand

            // The arrow animates to the same angles that convert sets directly on rebind.
            binding.ivExpandArrow.animate()
                .rotation(if (shouExpand) 180f else 0f)
                .setDuration(200)
                .start()

            // The new state is stored on the item before the animation starts, so a rebind during
            // the animation restores the right end state.
            binding.layoutCompareExpand.animateExpandCollapse(shouExpand)
            onItemExpandChanged?.invoke()
        }

        binding.layoutSeeAllShop.onClick {
            // Taps are ignored unless the "see all" layout is visible, meaning more than two
            // shops.
            if (!binding.layoutSeeShop.isVisible()) return@onClick
            DotLog()
                .setEventName("click_aibutler_cart_compare_viewall")
                .add("item_id", item.itemId ?: "")
                .add("shop_name", item.shopName ?: "")
                .add("shop_type", item.shopType ?: "")
                .add("shop_count", item.comparePriceResult?.shopList?.size ?: 0)
                .add("location", holder.layoutPosition)
                .add("compare_result", item.comparePriceResult?.summaryText ?: "")
                .add("session_id", sessionId)
                .commit()
            // Passes the full, unmodified shop list, not the trimmed copies shown in the row.
            CartComparePriceListDialog.show(activity,
                item.comparePriceResult?.shopList,
                sessionId,"","cart_compare_price")
        }


        // isItemClick() also decides whether the buy label shows. When it is false, every text
        // turns grey.
        val titleColor = if (item.isItemClick()) COLOR_NORMAL_TITLE else COLOR_DISABLED
        val descColor = if (item.isItemClick()) COLOR_NORMAL_DESC else COLOR_DISABLED
        val textColor = if (item.isItemClick()) COLOR_NORMAL_COUNT else COLOR_DISABLED
        val cashbackColor = if (item.isItemClick()) COLOR_NORMAL_REBATE else COLOR_DISABLED
        binding.tvTitle.setTextColor(titleColor)
        binding.tvDesc.setTextColor(descColor)
        binding.tvPrice.setTextColor(titleColor)
        binding.tvCount.setTextColor(textColor)
        binding.tvRebate.setTextColor(cashbackColor)
        binding.tvAmountUnit.setTextColor(titleColor)
        // The image, both tags and the remark drop to 45% opacity for the same state.
        binding.ivGoods.alpha = if (item.isItemClick()) 1f else 0.45f
        binding.layoutContentTag.alpha = if (item.isItemClick()) 1f else 0.45f
        binding.layoutSubsidyTag.alpha = if (item.isItemClick()) 1f else 0.45f
        binding.tvNoCps.alpha = if (item.isItemClick()) 1f else 0.45f

        binding.tvDelete.onClick {
            // The position is read at click time so it reflects moves since the bind. NO_POSITION,
            // seen while the row is being removed or laid out, ignores the tap.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION)
                return@onClick
            DotLog()
                .setEventName("click_cart_delete_data")
                .add("id", item.id ?: "")
                .add("item_id", item.itemId ?: "")
                .add("item_title", item.itemTitle ?: "")
                .add("shop_type", item.shopType ?: "")
                .add("shop_name", item.shopName ?: "")
                .add("final_price", item.finalPrice)
                .add("rebate_amount", item.estimatedRebate)
                .add("location", holder.layoutPosition)
                .add("session_id", sessionId)
                .commit()
            // The menu closes before the host is told, so the row is not left open if the host
            // keeps it.
            binding.aiChatCartSwipeMenuLayout.closeMenu()
            onDeleteClickListener?.invoke(item, index)
        }

        binding.layoutGoodsRoot.onClick {
            // isCps == 0 takes the non-CPS subsidy path, and any other value takes the CPS path.
            // In both, a tap while the swipe menu is open only closes the menu.
            if (item.isCps == 0) {
                if (binding.aiChatCartSwipeMenuLayout.isMenuOpen()) {
                    binding.aiChatCartSwipeMenuLayout.closeMenu()
                    return@onClick
                }
                // The non-CPS path stops here when clickUrl is null or blank, and it logs no click
                // event.
                if (item.clickUrl.isNullOrBlank()) return@onClick
                // 非CPS商品: 补贴购买流程
                val goodsModel = GoodsModel().apply {
                    this.isNoneCpsSubsidyItem = true
                    this.itemId = item.itemId
                    this.shopType = item.shopType
                    this.itemTitle = item.itemTitle
                    this.setExisted(item.existed)
                    // A null tpwdBuyStatus is sent as 1. The CPS branch below uses the same
                    // default.
                    this.tpwdBuyStatus = item.tpwdBuyStatus ?: 1
                    this.scene = "ai_assistant_shopping_cart"
                }
                AiChatGoodsPurchaseHelper.handleBuyClick(
                    activity,
                    goodsModel,
                    "ai_assistant_shopping_cart",
                    sessionId
                )
                
            } else {
                if (binding.aiChatCartSwipeMenuLayout.isMenuOpen()) {
                    binding.aiChatCartSwipeMenuLayout.closeMenu()
                    return@onClick
                }
                
                // Only the CPS path logs click_cart_result_data.
                DotLog()
                    .setEventName("click_cart_result_data")
                    .add("item_id", item.itemId ?: "")
                    .add("item_title", item.itemTitle ?: "")
                    .add("shop_type", item.shopType ?: "")
                    .add("shop_name", item.shopName ?: "")
                    .add("final_price", item.finalPrice)
                    .add("rebate_amount", item.estimatedRebate)
                    .add("location", holder.layoutPosition)
                    .add("session_id", sessionId)
                    .commit()

                // 清除非CPS商品的点击状态
                ProcessObserver.noneCPSClickBuyBtnTime = 0L
                ProcessObserver.noneCPSItemId = ""
                // 构建 GoodsModel
                val goodsModel = GoodsModel().apply {
                    // Apart from this flag, the CPS GoodsModel is built from the same fields and
                    // scene as the non-CPS one.
                    this.isNoneCpsSubsidyItem = false
                    this.itemId = item.itemId
                    this.shopType = item.shopType
                    this.itemTitle = item.itemTitle
                    this.setExisted(item.existed)
                    this.tpwdBuyStatus = item.tpwdBuyStatus ?: 1
                    this.scene = "ai_assistant_shopping_cart"
                }

                AiChatGoodsPurchaseHelper.handleBuyClick(
                    activity,
                    goodsModel,
                    "ai_assistant_shopping_cart",
                    sessionId
                )
            }
        }
    }

    /**
     * Can be called on every bind. The layout manager, the spacing decoration and the adapter are
     * each created only when missing, so later binds reuse them.
     */
    private fun setupComparePriceList(rvComparePrice: RecyclerView): AiChatCartComparePriceAdapter {
        if (rvComparePrice.layoutManager == null) {
            rvComparePrice.layoutManager = LinearLayoutManager(rvComparePrice.context)
        }
        // Scrolling is left to the outer list rather than the nested one.
        rvComparePrice.isNestedScrollingEnabled = false
        rvComparePrice.setRecycledViewPool(comparePriceRecycledViewPool)
        // With no item animator, the setNewData call on each rebind replaces rows without change
        // animations.
        rvComparePrice.itemAnimator = null

        // Checking the count keeps repeated binds from stacking another 10dp gap each time.
        if (rvComparePrice.itemDecorationCount == 0) {
            val spaceHeight = CommonUtil.dip2px(10f)
            rvComparePrice.addItemDecoration(
                VerticalSpaceItemDecoration(spaceHeight)
            )
        }

        // The click listener is attached once, when the adapter is created. It reads sessionId at
        // click time, so it picks up a later setSessionId.
        return (rvComparePrice.adapter as? AiChatCartComparePriceAdapter)
            ?: AiChatCartComparePriceAdapter(3).also { adapter ->
                rvComparePrice.adapter = adapter

                adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
                    val shopItemModel = baseQuickAdapter.data[position] as? ShopItemModel ?: return@setOnItemClickListener
                    // A tag list of ["a", "b"] is logged as "a/b", and a null list as an empty
                    // string.
                    val shopTagString = shopItemModel.tagList?.joinToString("/") ?: ""
                    DotLog()
                        .setEventName("click_aibutler_cart_compare_store")
                        .add("item_id", shopItemModel.itemId ?: "")
                        .add("shop_name", shopItemModel.shopName ?: "")
                        .add("shop_type", shopItemModel.shopType ?: "")
                        .add("final_price", shopItemModel.price ?: 0L)
                        .add("shop_tag", shopTagString)
                        .add("location", position)
                        .add("session_id", sessionId)
                        .commit()
                    // Opens the chosen shop's item by shop type, item id and sku id, under its own
                    // source tag separate from the row purchase scene.
                    GoodsDetailParityOpenAppUtil().goodsModelJumpType(
                        activity,
                        shopItemModel.shopType,
                        shopItemModel.itemId,
                        shopItemModel.skuId,
                        "ai_assistant_cart_compare_price"
                    )
                }
            }
    }

    /**
     * 设置商品标题，在标题前添加平台图标
     */
    private fun setGoodsTitle(activity: FragmentActivity, tvGoodsTitle: TextView?, goodsTitle: String?, platformIcon: Int) {
        // -1 is the no-icon value, so the title is shown as plain text.
        if (platformIcon == -1) {
            tvGoodsTitle?.text = goodsTitle ?: ""
            return
        }

        tvGoodsTitle?.let { textView ->
            val spannableString = SpannableStringBuilder().apply {
                append("  ") // 两个空格用于放置图标
                append(goodsTitle ?: "")
            }

            // If the drawable is null, the title keeps its two leading spaces without an icon.
            activity.getDrawable(platformIcon)?.let { drawable ->
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                // The image span covers only the first of the two spaces, so the second leaves a
                // gap before the title text.
                if (spannableString.isNotEmpty()) {
                    spannableString.setSpan(
                        CenterImSpan(drawable),
                        0,
                        1,
                        SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The text is set whether or not the icon loaded.
            textView.text = spannableString
        }
    }

    /**
     * 处理价格显示，小数点后部分缩小字体
     */
    private fun setFinalPrice(finalPrice: String, tvNowPrice: TextView?) {
        // Any exception while building the span falls back to the unstyled string.
        try {
            val spannableString = SpannableStringBuilder(finalPrice)
            val dotIndex = finalPrice.indexOf(".")
            // A dot at index 0 or no dot (-1) skips styling. For "12.50" the dot is at 2, so ".50"
            // is drawn at 14sp and "12" keeps the view's own size.
            if (dotIndex > 0) {
                // 设置小数点及其后面的字体大小为 14sp
                spannableString.setSpan(
                    AbsoluteSizeSpan(14, true),
                    dotIndex,
                    finalPrice.length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvNowPrice?.text = spannableString
        } catch (e: Exception) {
            // The price is still shown, just without the smaller decimal part.
            tvNowPrice?.text = finalPrice
        }
    }
}
