/*
 * Fills a product card in the AI chat from a message's goods model: image, title with a platform
 * icon, price, rebate buttons, tags and click actions. setData is the entry point. It stores the
 * message's session and message ids in fields, then runs bindGoodsCard. bindGoodsCard calls the
 * title, price and image-width helpers, then onListener, and finally logs a show event once. The
 * share and buy handlers and the show event read the stored ids, so setData must run before any of
 * them.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.utils.goods.AiChatGoodsPurchaseHelper
import com.brisalin.android.activity.ai_chat_2.utils.share.ShareAwareImageLoader
import com.brisalin.android.databinding.ItemChatGoodsCardBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.base.utils.ExpandKtUtil
import com.vellevan.base.utils.LogUtil

class ItemChatGoodsCard {

    /**
     * The click lambdas read these fields when tapped, not when wired. If one instance is reused
     * for another message, taps report the latest message's ids.
     */
    private var sessionId = ""
    private var messageId = ""

    companion object {
      /**
       * Used as the source for opening the detail page and for sharing, and as the buy scene when
       * the goods model has no scene of its own.
       */
      private const val GOODS_DETAIL_SOURCE = "ai_assistant_goods_card"
    }

    fun setData(
        activity: FragmentActivity,
        binding: ItemChatGoodsCardBinding,
        item: ChatMessage?,
        onCharTyped: (() -> Unit)? = null
    ) {
        // A null item returns before anything changes, so the view and the stored ids keep their
        // earlier values.
        if (item == null) return

        sessionId = item.sessionId
        messageId = item.messageId

        bindGoodsCard(activity, binding, item.goodsInfo)
        // Posting to the root view runs the callback after the current main-thread work, once the
        // new texts and visibilities are set.
        binding.root.post { onCharTyped?.invoke() }
    }

    private fun bindGoodsCard(activity: FragmentActivity, binding: ItemChatGoodsCardBinding, goods: GoodsModel?) {

        // Any exception while binding is only logged, so the card can be left partly bound.
        try {
            goods?.let {
                ShareAwareImageLoader.load(binding.ivGoodsImage, goods.guidePicUrl, R.mipmap.image_placeholder)

                // itemTitle wins unless it is null or empty; then itemFullTitle, then "". For
                // example, itemTitle "" and itemFullTitle "A" give "A".
                var contentTitle = if (goods.itemTitle.isNullOrEmpty()) goods.itemFullTitle ?: "" else goods.itemTitle
                // setGoodsTitle treats -1 as "no icon" and shows plain text.
                val shopPlatform = ShopTypeEnums.queryEnumByKeyAndJdSale(goods.shopType, goods.jdSale).icon
                setGoodsTitle(activity, binding.tvGoodsTitle, contentTitle, shopPlatform)
                val number = CommonUtil.getNumber(goods.finalPrice)
                setFinalPrice(number, binding.tvNowPrice)
                val tagList = ArrayList<TagListModel>()
                // When present, the subsidy label is added first, so it leads the tag row.
                val tagListModel: TagListModel? = ExpandKtUtil.getLabelsDisplayingNationalSubsidies(goods.isCountrySubsidyFlag, goods.countrySubsidyRatio)
                tagListModel?.let { tagList.add(it) }

                // Non-CPS subsidy items never show sharing, whatever isCanChainFrameShare says.
                if (goods.isNoneCpsSubsidyItem) {
                    ExpandKtUtil.setVisible(binding.layoutShare, false)
                } else {
                    ExpandKtUtil.setVisible(binding.layoutShare, goods.isCanChainFrameShare)
                }

                // Douyin goods use baseCommission; other goods use totalComm as a Long; a missing
                // value counts as 0.
                val baseCommission = cashBackTag(goods, ShopTypeEnums.isDY(goods.shopType))
                val subsidy = goods.subsidyAmountUnified ?: 0L
                // Both amounts positive gives the split layout with a narrower image. For example,
                // commission 300 and subsidy 200 show each amount on its own and getNumber(500) as
                // the total.
                if (baseCommission > 0 && subsidy > 0) {
                    ExpandKtUtil.setVisible(binding.tvSeeGoodsDetails, false)
                    ExpandKtUtil.setVisible(binding.layoutPriceBtn, true)
                    setGoodsImageWidthPercent(binding,0.244f)
                    var msgFanli = "佣金¥" + CommonUtil.getNumber(baseCommission) + " + 补贴¥" + CommonUtil.getNumber(subsidy)
                    binding.tvPrice.text = msgFanli
                    binding.tvTotalPrice.text = "下单返¥" + CommonUtil.getNumber(baseCommission + subsidy)
                    // The hidden button still gets the total text, because the analytics events
                    // read their "title" from tvSeeGoodsDetails.
                    binding.tvSeeGoodsDetails.text = binding.tvTotalPrice.text

                    ExpandKtUtil.setVisible(binding.inHands, false)
                    ExpandKtUtil.setVisible(binding.inHands2, true)
                    // An empty text clears a description left over from an earlier bind.
                    if (!goods.priceDesc.isNullOrBlank()) {
                        binding.inHands2.text = goods.priceDesc
                    }else{
                        binding.inHands2.text = ""
                    }
                } else {
                    ExpandKtUtil.setVisible(binding.tvSeeGoodsDetails, true)
                    ExpandKtUtil.setVisible(binding.layoutPriceBtn, false)
                    setGoodsImageWidthPercent(binding,0.28746f)
                    var tip = ""
                    // With at most one positive amount, commission takes precedence over subsidy;
                    // with neither, the button shows the plain order prompt.
                    if (baseCommission > 0) {
                        tip = "下单返¥" + CommonUtil.getNumber(baseCommission)
                    } else if (subsidy > 0) {
                        tip = "下单补¥" + CommonUtil.getNumber(subsidy)
                    } else {
                        tip = "去下单"
                    }
                    binding.tvSeeGoodsDetails.text = tip
                    ExpandKtUtil.setVisible(binding.inHands, true)
                    ExpandKtUtil.setVisible(binding.inHands2, false)
                    if (!goods.priceDesc.isNullOrBlank()) {
                        binding.inHands.text = goods.priceDesc
                    }else{
                        binding.inHands.text = ""
                    }
                }
                // Without a price tip, both the divider and the prompt are hidden.
                if (goods.priceTip.isNullOrBlank()){
                    ExpandKtUtil.setVisible(binding.viewLine, false)
                    ExpandKtUtil.setVisible(binding.tvPrompt, false)
                }else{
                    ExpandKtUtil.setVisible(binding.viewLine, true)
                    ExpandKtUtil.setVisible(binding.tvPrompt, true)
                    binding.tvPrompt.text = goods.priceTip
                }

                // Both branches add the same multiple and coupon tags. Only the Douyin branch can
                // show the high-commission icon, and only when subsidyCommission > 0.
                if (ShopTypeEnums.isDY(goods.shopType)) {
                    if (!goods.multipleTag.isNullOrBlank()) {
                        tagList.add(TagListModel(1, goods.multipleTag))
                    }

                    if (GoodsHelper.getInstance().couponAvailable(goods.couponStatus, goods.coupon)) {
                        tagList.add(TagListModel(4, CommonUtil.getNumber(goods.coupon.couponMoney) + "元"))
                    }

                    ExpandKtUtil.setVisible(binding.ivHighCommissionTag, goods.subsidyCommission > 0)
                    // The icon URL is loaded even when the view was just hidden.
                    ShareAwareImageLoader.load(binding.ivHighCommissionTag, goods.highCommissionTagUrl)
                } else {
                    if (!goods.multipleTag.isNullOrBlank()) {
                        tagList.add(TagListModel(1, goods.multipleTag))
                    }

                    if (GoodsHelper.getInstance().couponAvailable(goods.couponStatus, goods.coupon)) {
                        tagList.add(TagListModel(4, CommonUtil.getNumber(goods.coupon.couponMoney) + "元"))
                    }
                    ExpandKtUtil.setVisible(binding.ivHighCommissionTag, false)
                }

                // Promotion tags go last, after the subsidy, multiple and coupon tags.
                if (!goods.promotionTagList.isNullOrEmpty()) {
                    for (promotionTag in goods.promotionTagList) {
                        tagList.add(TagListModel(3, promotionTag))
                    }
                }
                binding.tagListView.setData(activity, tagList, 11f, 15f)

                // Handlers are rewired on every bind, so they capture the goods object bound most
                // recently.
                onListener(activity, binding, goods)

                // The flag lives on the model, so rebinding the same goods object does not repeat
                // the show event; a new model object logs again.
                if (!goods.isPostLog) {
                    goods.isPostLog = true
                    DotLog().setEventName("show_aibutler_rebate_result_card")
                        .add("title", binding.tvSeeGoodsDetails.text ?: "")
                            .add("item_id", goods.itemIdStr ?: "")
                            .add("item_title", goods.titleStr)
                            .add("shop_type", goods.shopType ?: "")
                            .add("price", goods.itemPrice)
                            .add("discount", goods.discount ?: "")
                            .add("rate", goods.rate)
                            .add("final_price", goods.finalPrice)
                            .add("rebate_amount", if (ShopTypeEnums.isDY(goods.shopType)) goods.baseCommission else goods.totalComm?.toLong() ?: 0L)
                            .add("session_id", sessionId)
                            .add("message_id", messageId)
                        .commit()
                }
            }
        } catch (e: Exception) {
            LogUtil.debugLog(e.message)
        }
    }

    private fun onListener(activity: FragmentActivity, binding: ItemChatGoodsCardBinding, goods: GoodsModel){
        // The detail page opens unless disableDetailPage is 1. This tap logs no event.
        binding.viewGoodsDetails.onClick {
            if (goods.disableDetailPage != 1) {
                AiChatGoodsPurchaseHelper.toGoodsDetail(activity, goods, GOODS_DETAIL_SOURCE)
            }
        }

        // The share tap logs its event before delegating, using the stored session id.
        binding.layoutShare.onClick {
            DotLog().setEventName("share_aibutler_rebate_result_cta")
                .add("title", binding.tvSeeGoodsDetails.text ?: "")
                    .add("item_id", goods.itemIdStr ?: "")
                        .add("item_title", goods.titleStr)
                    .add("shop_type", goods.shopType ?: "")
                    .add("price", goods.itemPrice)
                    .add("discount", goods.discount ?: "")
                    .add("rate", goods.rate)
                    .add("final_price", goods.finalPrice)
                    .add("rebate_amount", if (ShopTypeEnums.isDY(goods.shopType)) goods.baseCommission else goods.totalComm?.toLong() ?: 0L)
                    .add("session_id", sessionId)
                    .add("message_id", messageId)
                .commit()
            AiChatGoodsPurchaseHelper.handleShareClick(activity, goods, GOODS_DETAIL_SOURCE, sessionId)
        }

        // The buy tap logs the click event, then starts the purchase with the goods' own scene, or
        // GOODS_DETAIL_SOURCE if that is blank.
        binding.tvSeeGoodsDetails.onClick {
            DotLog().setEventName("click_aibutler_rebate_result_cta")
                .add("title", binding.tvSeeGoodsDetails.text ?: "")
                .add("item_id", goods.itemIdStr ?: "")
                .add("item_title", goods.titleStr)
                .add("shop_type", goods.shopType ?: "")
                .add("price", goods.itemPrice)
                .add("discount", goods.discount ?: "")
                .add("rate", goods.rate)
                .add("final_price", goods.finalPrice)
                .add("rebate_amount", if (ShopTypeEnums.isDY(goods.shopType)) goods.baseCommission else goods.totalComm?.toLong() ?: 0L)
                .add("session_id", sessionId)
                .add("message_id", messageId)
            .commit()
            val scene = if (goods.scene.isNullOrBlank()) GOODS_DETAIL_SOURCE else goods.scene
            AiChatGoodsPurchaseHelper.handleBuyClick(activity, goods, scene, sessionId)
        }

        // Tapping the total in the split layout reuses the hidden button's handler, so logging and
        // buying go through one path.
        binding.tvTotalPrice.onClick {
            binding.tvSeeGoodsDetails.performClick()
        }
    }

    private fun setGoodsImageWidthPercent(binding: ItemChatGoodsCardBinding, percent: Float) {
        // Params that are not ConstraintLayout params leave the width unchanged.
        val layoutParams = binding.ivGoodsImage.layoutParams as? ConstraintLayout.LayoutParams ?: return
        // Returning early when the value is equal avoids reassigning layoutParams, which would ask
        // for a new layout on every rebind.
        if (layoutParams.matchConstraintPercentWidth == percent) return
        layoutParams.matchConstraintPercentWidth = percent
        binding.ivGoodsImage.layoutParams = layoutParams
    }

    /**
     * The text from the decimal point to the end is shown at 14dp. For "12.50" the point is at
     * index 2, so ".50" is shrunk. No point, or a point at index 0, leaves the text unstyled.
     */
    private fun setFinalPrice(finalPrice: String, tvNowPrice: TextView?) {
        try {
            val ssb = SpannableStringBuilder(finalPrice)
            val index = finalPrice.indexOf(".")
            if (index > 0){
                ssb.setSpan(AbsoluteSizeSpan(14, true), index, finalPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvNowPrice?.text = ssb

        } catch (e: Exception) {
            // If spanning throws, the price still appears as plain text.
            tvNowPrice?.text = finalPrice
        }
    }

    private fun setGoodsTitle(activity: FragmentActivity, tvGoodsTitle: TextView?, goodsTitle: String?, platformIcon: Int) {
        if (platformIcon == -1) {
            tvGoodsTitle?.text = goodsTitle ?: ""
            return
        }

        tvGoodsTitle?.let {
            // Two spaces are prepended. The first is replaced by the icon span over range 0..1,
            // and the second keeps a gap before the title.
            val ssb = SpannableStringBuilder()
            ssb.append("  ")
            ssb.append(goodsTitle ?: "")
            val drawable = activity.getDrawable(platformIcon)
            // If the drawable cannot be loaded, the title still shows, with two leading spaces and
            // no icon.
            drawable?.let {
                if (ssb.isNotEmpty()) {
                    // Bounds must be set to the intrinsic size, or the image span has no size to
                    // draw.
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    ssb.setSpan(CenterImSpan(it), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            tvGoodsTitle.text = ssb
        }
    }

    private fun cashBackTag(goodsModel: GoodsModel?, isDy: Boolean): Long {
        // A null model or a null amount gives 0, which the caller reads as "no commission".
        return if (isDy) goodsModel?.baseCommission ?: 0 else (goodsModel?.totalComm?.toLong() ?: 0)
    }

    /**
     * No-op: nothing is released and no listener is cleared when the view is recycled.
     */
    fun onViewRecycled() {}
}
