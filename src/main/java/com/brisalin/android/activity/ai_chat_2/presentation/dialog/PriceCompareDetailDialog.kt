/*
 * Shows a bottom panel with a price comparison for one product, opened through the companion's
 * show with a PriceCompareDetailModel, a brand name and a category code. initData renders the
 * product card and shop list from the model and asks MobilePriceCompareViewModel for follow-up
 * chips; onShowDialog makes the window full screen and slides the panel up. Switching the SKU
 * requests a new detail model and re-runs renderGoodsCard, which resets the folded shop list.
 * Tapping a chip posts a sticky MobilePriceCompareQuestionEvent, slides the panel down and
 * finishes the host activity, while close or dim-area taps only slide it down.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog

import android.app.Activity
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.activity.ai_chat_2.data.model.PriceCompareDetailModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.PriceCompareShopAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.decoration.VerticalSpaceItemDecoration
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.sku_select.AiChatSkuSelectDialog
import com.brisalin.android.activity.ai_chat_2.presentation.vm.MobilePriceCompareViewModel
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.goods.view.parity.GoodsDetailParityOpenAppUtil
import com.brisalin.android.databinding.DialogPriceCompareDetailBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.GoodsDetailParityShopModel
import com.brisalin.android.model.event.MobilePriceCompareQuestionEvent
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.model.SKUSelectDetailResult
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

/**
 * 比价详情弹窗
 *
 * 页面结构：
 * 1. 商品卡片：图片 + 标题 + 规格 + 最低价 + 对比上次
 * 2. 切换规格按钮
 * 3. 全网比价 header：小标题 + 已对比N家店铺
 * 4. 店铺列表（默认展示 [fold.defaultVisibleCount] 家，点"展开剩余N家"展开全部）
 * 5. 继续提问标题
 * 6. 动态建议列表（skeleton 或真实标签）
 *
 * 支持弹窗切换：点击"切换规格" → 打开 AiChatSkuSelectDialog → 用新 sku 调 detail 接口 → 刷新整个弹窗内容
 */
class PriceCompareDetailDialog :
    BaseNewDialog<DialogPriceCompareDetailBinding, BaseViewModel>(
        DialogPriceCompareDetailBinding::inflate,
        BaseViewModel::class.java,
    ) {

    companion object {
        private const val TAG: String = "PriceCompareDetailDialog"

        fun show(
            activity: Activity?,
            priceCompareDetailModel: PriceCompareDetailModel,
            brandName: String,
            categoryCode: String = ""
        ) {
            // A null activity makes the left side false, so nothing is shown; finishing or
            // destroyed activities are also skipped.
            if (activity?.isFinishing == false && !activity.isDestroyed) {
                if (activity !is FragmentActivity) return
                // Looking up the fixed TAG keeps a second copy from opening while one is already
                // attached.
                if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) return
                val dialog = PriceCompareDetailDialog().apply {
                    this.priceCompareDetailModel = priceCompareDetailModel
                    this.brandName = brandName
                    this.categoryCode = categoryCode
                }
                dialog.show(activity, TAG)
            }
        }
    }

    /**
     * These three fields are set by show before the dialog is attached and are read from initData
     * onward; brandName and categoryCode default to empty strings when not supplied.
     */
    internal var priceCompareDetailModel: PriceCompareDetailModel? = null
    internal var brandName = ""
    internal var categoryCode = ""


    /**
     * vm 用来获取动态建议、刷新 detail 数据
     */
    internal val vm: MobilePriceCompareViewModel = MobilePriceCompareViewModel()

    /** 店铺列表默认展示条数，来自接口 fold.defaultVisibleCount，兜底 5 */
    private var defaultShowCount = 5

    /** 店铺列表适配器 */
    private val shopAdapter = PriceCompareShopAdapter()

    /** 完整店铺列表 */
    private var fullShopList: List<GoodsDetailParityShopModel> = emptyList()

    /** 是否已展开全部店铺 */
    private var isShopListExpanded = false
    /**
     * Set by the first animateDismiss call so that later taps during the slide-out do not start
     * another animation or dismiss twice.
     */
    private var isDismissing = false

    override fun getWidthAndHeightPercent(): MutableList<Float> {
        return mutableListOf(1f, 1f)
    }

    override fun getCanceled(): Boolean = false

    override fun getCanceledOnTouchOutside(): Boolean = true

    /**
     * No window animation is used; the panel moves itself in playPanelEnterAnimation and
     * animateDismiss.
     */
    override fun getWindowAnimations(): Int = 0

    /**
     * The adapter must be attached before renderGoodsCard, because applyShopListExpand pushes data
     * straight into shopAdapter.
     */
    override fun initData() {
        // 先透明，避免在入场动画开始前闪现
        binding?.layoutPanel?.alpha = 0f
        // 面板高度改为屏幕 75%
        binding?.layoutPanel?.layoutParams?.let {
            (it as? ConstraintLayout.LayoutParams)?.height = (CommonUtil.getScreenHeight() * 0.75f).toInt()
        }

        binding?.rvShop?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvShop?.adapter = shopAdapter
        // Adding the spacing decoration only when none exists keeps the 10dp gaps from stacking if
        // this runs again on the same RecyclerView.
        if (binding?.rvShop?.itemDecorationCount == 0) {
            binding?.rvShop?.addItemDecoration(VerticalSpaceItemDecoration(CommonUtil.dip2px(10f)))
        }

        renderGoodsCard()
        getAnalyzes()
        // 获取动态建议列表（无需依赖 itemSkuDetailResultList）
        getRecommendation()

    }

    override fun initListener() {
        binding?.rootDim?.onClick {
            animateDismiss()
        }
        // An empty handler on the panel consumes its taps so that they are not taken as taps on
        // the dim area that dismiss the dialog.
        binding?.layoutPanel?.onClick {}
        binding?.ivClose?.onClick {
            animateDismiss()
        }
        binding?.btnSkuSelect?.onClick {
            val model = priceCompareDetailModel ?: return@onClick
            openSkuSelectDialog(model)
        }
        binding?.btnExpandMore?.onClick {
            toggleShopListExpand()
        }
        shopAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as? GoodsDetailParityShopModel ?: return@setOnItemClickListener
            // 点击打点
            DotLog()
                .setEventName("click_aibutler_phone_market_goodsdetail_shop")
                .add("title", brandName)
                .add("item_id", item.itemId ?: "")
                .add("shop_name", item.shopName ?: "")
                .add("shop_type", item.shopType ?: "")
                .add("sku_id", item.skuId ?: "")
                .commit()

            // The phone_compare_price category is reported under a dialog-specific source name;
            // any other category code is passed through unchanged, including an empty one.
            val cardSource = if (categoryCode == "phone_compare_price") {
                "ai_assistant_phone_compare_dialog"
            } else {
                categoryCode
            }
            GoodsDetailParityOpenAppUtil().goodsModelJumpType(activity, item.shopType, item.itemId, item.skuId, cardSource)

        }

    }

    /**
     * 点击"展开剩余N家店铺"/"收起" 切换展开/收起
     * 展开时打点，切换后刷新列表并旋转箭头
     */
    private fun toggleShopListExpand() {
        // With no more shops than the fold limit there is nothing to expand, so the flag is not
        // flipped and no event is logged.
        if (fullShopList.size <= defaultShowCount) return
        isShopListExpanded = !isShopListExpanded
        // 展开时打点
        if (isShopListExpanded) {
            val skuModel = priceCompareDetailModel?.product
            DotLog().setEventName("click_aibutler_phone_market_goodsdetail_shop_expanded")
                .add("title", brandName)
                .add("item_id", skuModel?.itemId ?: "")
                .add("item_title", skuModel?.itemTitle ?: "")
                .add("sku_id", skuModel?.skuId ?: "")
                .add("sku_name", skuModel?.skuName ?: "")
                .commit()
        }
        // The arrow animates only here, in response to a tap; renders from data set it instantly.
        applyShopListExpand(animateArrow = true)
    }

    /** 根据 isShopListExpanded 刷新店铺列表、按钮、箭头 */
    private fun applyShopListExpand(animateArrow: Boolean) {
        val totalCount = fullShopList.size
        // Short lists are shown whole, the expanded flag is cleared and the toggle button is
        // hidden, so a later, longer list always starts folded.
        if (totalCount <= defaultShowCount) {
            isShopListExpanded = false
            shopAdapter.setNewData(fullShopList.toMutableList())
            binding?.btnExpandMore?.setVisible(false)
            return
        }
        binding?.btnExpandMore?.setVisible(true)
        // Example: 8 shops with a limit of 5 show the first 5 folded and all 8 expanded, and the
        // folded label reads 展开剩余3家店铺 with the 3 in red.
        val displayList = if (isShopListExpanded) fullShopList else fullShopList.take(defaultShowCount)
        shopAdapter.setNewData(displayList.toMutableList())

        binding?.tvExpandMore?.text = if (isShopListExpanded) {
            "收起"
        } else {
            Html.fromHtml("展开剩余<font color=\"#ff2427\">${totalCount - defaultShowCount}</font>家店铺", Html.FROM_HTML_MODE_LEGACY)
        }
        val arrow = binding?.ivExpandArrow
        // 180 degrees points the arrow the other way while expanded; 0 restores it when folded.
        val targetRotation = if (isShopListExpanded) 180f else 0f
        if (animateArrow) {
            arrow?.animate()?.rotation(targetRotation)?.setDuration(180)?.start()
        } else {
            arrow?.rotation = targetRotation
        }
    }

    override fun onShowDialog() {
        super.onShowDialog()
        // 设置 dialog 全屏
        dialog?.window?.let { window ->
            val params = window.attributes
            // Both dimensions are forced to MATCH_PARENT after the base class shows the dialog, so
            // the dim layer covers the whole screen.
            params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
            params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        playPanelEnterAnimation()
    }

    private fun playPanelEnterAnimation() {
        val panel = binding?.layoutPanel ?: return
        val panelHeight = panel.height
        // The slide needs the panel's measured height; when it is zero or less no animation runs
        // and the panel keeps the alpha set in initData.
        if (panelHeight <= 0) return
        // 先放到屏幕外，透明度归位后上滑
        panel.translationY = panelHeight.toFloat()
        panel.alpha = 1f
        panel.animate()
            .translationY(0f)
            .setDuration(280)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    internal fun animateDismiss(onAfterDismiss: (() -> Unit)? = null) {
        if (isDismissing) return
        isDismissing = true
        val panel = binding?.layoutPanel
        // Without a measured panel there is nothing to slide, so the dialog is dismissed at once
        // and the callback runs immediately.
        if (panel == null || panel.height == 0) {
            dismissAllowingStateLoss()
            onAfterDismiss?.invoke()
            return
        }
        panel.animate()
            .translationY(panel.height.toFloat())
            .setDuration(220)
            .setInterpolator(AccelerateInterpolator())
            .withEndAction {
                // Dismiss and the caller's follow-up action, such as finishing the activity, run
                // only after the 220ms slide-down ends.
                dismissAllowingStateLoss()
                onAfterDismiss?.invoke()
            }
            .start()
    }

    /** 渲染商品卡片 + 店铺列表 */
    internal fun renderGoodsCard() {
        // 商品卡片渲染
        val model = priceCompareDetailModel ?: return
        // A missing model or product leaves the card, the fold limit and the shop list exactly as
        // they were.
        val goods = model.product ?: return

        // 曝光打点
        DotLog().setEventName("show_aibutler_phone_market_goodsdetail")
            .add("title", brandName)
            .add("item_id", goods.itemId ?: "")
            .add("item_title", goods.itemTitle ?: "")
            .add("sku_id", goods.skuId ?: "")
            .add("sku_name", goods.skuName ?: "")
            .commit()

        // 商品图片
        binding?.ivGoodsPic?.let {
            Glide.with(requireContext())
                .load(goods.itemPicUrl ?: "")
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .into(it)
        }

        // 商品标题
        binding?.tvGoodsName?.text = goods.itemTitle ?: ""
        // 规格
        binding?.tvSkuName?.text = goods.skuName?.ifEmpty { "默认规格" }

        // 最低价："¥" 11sp，整数部分 18sp，小数部分 11sp
        val finalPrice = goods.finalPrice
        // A null or non-positive price falls back to the ¥ -- placeholder instead of a sized
        // price.
        if ((finalPrice ?: 0L) > 0) {
            binding?.tvLowestPrice?.text = buildPriceSpannable(goods.finalPrice)
        } else {
            binding?.tvLowestPrice?.text = "¥ --"
        }
        // 对比上次
        binding?.tvCompareLast?.let { tvCompareLast ->
            if (goods.priceChangeRate == null) {
                tvCompareLast.setVisible(false)
            } else {
                tvCompareLast.setVisible(true)
                // Positive, negative and zero rates pick the ff2427, 1bb370 and 666666 colour
                // resources; negative values are printed with an explicit minus before their
                // absolute value.
                val changeRate = goods.priceChangeRate ?: 0
                if (changeRate > 0) {
                    tvCompareLast.text = "对比上次 +${CommonUtil.getNumber(changeRate)}%"
                    tvCompareLast.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_assist_ff2427))
                } else if (changeRate < 0) {
                    tvCompareLast.text = "对比上次 -${CommonUtil.getNumber(abs(changeRate))}%"
                    tvCompareLast.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_assist_1bb370))
                } else {
                    tvCompareLast.text = "对比上次 0%"
                    tvCompareLast.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_assist_666666))
                }
            }
        }

        // 折叠配置（来自接口 fold.defaultVisibleCount，兜底 5）
        val fold = model.fold
        // A fold object with a null count falls back to 5, while a missing fold object keeps
        // whatever limit an earlier render set.
        if (fold != null) {
            defaultShowCount = fold.defaultVisibleCount ?: 5
        }


        val stores = model.stores
        // A null store list keeps the previous shops and subtitle; a non-null one, even empty,
        // replaces them and collapses the list again.
        if ( stores != null) {
            fullShopList = stores
            isShopListExpanded = false

            // An empty list clears the subtitle rather than showing a count of zero.
            binding?.tvSubtitle?.text = if (stores.isNotEmpty()) "已对比${stores.size}家店铺" else ""
            applyShopListExpand(animateArrow = false)
        }
    }


    /**
     * 构建价格 Spannable
     * 例：¥1149.99
     * - "¥" 用 11sp
     * - "1149" 整数部分用 18sp
     * - ".99" 小数部分用 11sp
     */
    private fun buildPriceSpannable(finalPriceYuan: Long?): CharSequence {
        if (finalPriceYuan == null) return "¥--"
        // The split points come from the formatted text, so the result depends on whether
        // CommonUtil.getNumber emits a decimal point.
        val str = "¥" + CommonUtil.getNumber(finalPriceYuan)
        val dotIndex = str.indexOf('.')
        // Example: for the text ¥1149.99, dotIndex is 5, so index 0 to 1 gets 11sp, 1 to 5 gets
        // 18sp and 5 to 8 gets 11sp; without a dot the 18sp span runs to the end.
        val intEnd = if (dotIndex >= 0) dotIndex else str.length

        val sb = SpannableStringBuilder(str)
        // "¥" -> 11sp
        sb.setSpan(AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // "整数" -> 18sp
        sb.setSpan(AbsoluteSizeSpan(18, true), 1, intEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // ".xx" -> 11sp
        if (dotIndex >= 0) {
            sb.setSpan(AbsoluteSizeSpan(11, true), dotIndex, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return sb
    }

    /** 隐藏商品分析文案区域 */
    private fun getAnalyzes() {
        // 弹窗版不显示分析文案
        binding?.layoutAnalysis?.setVisible(false)
        binding?.tvAnalysisAll?.setVisible(false)
    }

    /**
     * 打开 SKU 切换弹窗
     *
     * 交互流程：
     * 1. [model.itemPropertyList] 非空则弹出 SKU 选择对话框
     * 2. 选中 sku 后，用新 sku 的 spuStandardId / skuStandardId 调 detail 接口
     * 3. 刷新整个弹窗内容（商品卡片 + 店铺列表）
     */
    private fun openSkuSelectDialog(model: PriceCompareDetailModel) {
        // Null and empty property lists both count as nothing to choose and end in a toast instead
        // of the selector.
        val propertyList = model.itemPropertyList.takeIf { !it.isNullOrEmpty() }
        if (propertyList == null) {
            ToastUtil.showToast(requireContext(), "暂无可选择的规格")
            return
        }

        val currentSkuId = model.product?.skuId
        AiChatSkuSelectDialog.getInstance(
            activity,
            currentSkuId,
            SKUSelectDetailResult(model.itemSkuDetailResultList, model.itemPropertyList),
            false
        ) { selectSkuId ->
            // 找到选中 sku 对应的 standardId，用于调 detail 接口
            val selectedSku = model.itemSkuDetailResultList?.firstOrNull { c -> c.skuId == selectSkuId }
            vm.requestDetail(
                requireContext(),
                spuStandardId = selectedSku?.spuStandardId ?: "",
                skuStandardId = selectedSku?.skuStandardId ?: "",
                itemId = selectedSku?.itemId ?: "",
                skuId = selectedSku?.skuId ?: "",
                categoryCode,
            ) { compareDetailModel ->
                // 更新 model 并刷新整个弹窗
                priceCompareDetailModel = compareDetailModel
                // Only the product card and shop list are redrawn from the new model; the chips
                // requested in initData stay as they were.
                renderGoodsCard()
            }
        }
    }


    /**
     * 获取动态建议列表（填充 tagListView）
     *
     * 用 spuStandardId / skuStandardId 请求建议标签，先隐藏骨架，再将 shortText 绑定到 tagListView；
     * 点击标签时发送对应的 queryText
     */
    private fun getRecommendation() {
        val context = requireContext()
        vm.getFollowupChipsData(context,
            priceCompareDetailModel?.spuStandardId ?: "",
            priceCompareDetailModel?.skuStandardId ?: "",
            categoryCode,
        ) { chips ->
            if (dialog?.isShowing == true) {
                // 隐藏标签骨架
                binding?.layoutTagListSkeleton?.setVisible(false)
                val list = chips ?: emptyList()
                // 继续提问标题的展示逻辑
                binding?.tvContinueTitle?.setVisible(list.isNotEmpty())
                if (list.isEmpty()) {
                    binding?.tvContinueTitle?.setVisible(false)
                    binding?.tagListView?.setVisible(false)
                } else {
                    binding?.tvContinueTitle?.setVisible(true)
                    binding?.tagListView?.setVisible(true)
                    binding?.tagListView?.let {
                        // Chips without shortText become empty labels, and tapping one is matched
                        // back to a chip by that same text.
                        val dataList = list.map { chip -> chip.shortText ?: "" }.toMutableList()
                        it.setData(requireContext(), dataList) { shortText ->
                            // 点击标签，拿 shortText 找对应的 queryText 发送
                            val queryText = list.lastOrNull {  c -> c.shortText == shortText }?.queryText
                            if (queryText != null) {
                                // 点击标签打点
                                DotLog()
                                    .setEventName("click_aibutler_phone_market_goodsdetail_chip")
                                    .add("title", brandName)
                                    .add("item_id", priceCompareDetailModel?.product?.itemId ?: "")
                                    .add("item_title", priceCompareDetailModel?.product?.itemTitle ?: "")
                                    .add("sku_id", priceCompareDetailModel?.product?.skuId ?: "")
                                    .add("sku_name", priceCompareDetailModel?.product?.skuName?: "")
                                    .add("chip_show_title", shortText)
                                    .add("chip_send_title", queryText)
                                    .commit()
                                // The question can be delivered only through MainActivity; if the
                                // AI tab is selected the event is posted directly, if the tab
                                // exists the app switches to it first, and otherwise a toast is
                                // shown and the dialog stays open.
                                val mainActivity = MainActivity.getActivity() as? MainActivity
                                if (mainActivity != null && mainActivity.isAiTabCurrentlySelected()) {
                                    // Posting sticky keeps the event available to a subscriber
                                    // that registers after this dialog and its activity finish.
                                    EventBus.getDefault().postSticky(MobilePriceCompareQuestionEvent(queryText))
                                    animateDismiss { activity?.finish() }
                                } else if (mainActivity != null && mainActivity.isAiTabShown()) {
                                    EventBus.getDefault().postSticky(MobilePriceCompareQuestionEvent(queryText))
                                    mainActivity.switchToAiTab()
                                    animateDismiss { activity?.finish() }
                                } else {
                                    ToastUtil.showToast(requireContext(), "暂不支持回到该问题")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

}
