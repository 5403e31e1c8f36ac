/*
 * Binds recommended goods cards in a grid page. Each bind logs one exposure event per GoodsModel,
 * loads the image, and sets the shop, title, a spanned final price and a list of tag models for
 * tagListView. sessionId and messageId are added to every tracking event, and updateTrackContext
 * replaces sessionId and pageIndex when the adapter is reused. Tapping a card goes to the optional
 * onGoodsClick callback. Tapping the search-price view logs a click event and posts a sticky
 * MobilePriceCompareQuestionEvent on the default EventBus.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.activity.ai_chat_2.utils.share.ShareAwareImageLoader
import com.brisalin.android.databinding.ItemGoodsRecommendedGridCardBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.event.MobilePriceCompareQuestionEvent
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.TagListModel
import org.greenrobot.eventbus.EventBus

/**
 * 推荐商品网格卡片适配器
 */
class PageScrollingGoodsGridAdapter(val activity: FragmentActivity, private var resultType: String, var sessionId: String,
                                    var messageId: String,
                                    private var pageIndex: Int,
                                    data: MutableList<GoodsModel>,
                                    private val onGoodsClick: ((GoodsModel, Int) -> Unit)? = null) :
    BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.item_goods_recommended_grid_card, data) {

    init {
        // A position outside the data list, or an item that is not a GoodsModel, is ignored rather
        // than passed to the callback.
        setOnItemClickListener { adapter, _, position ->
            val item = adapter.data.getOrNull(position) as? GoodsModel ?: return@setOnItemClickListener
            onGoodsClick?.invoke(item, position)
        }
    }

    fun updateTrackContext(sessionId: String, pageIndex: Int) {
        // Exposure events already sent are not resent. Click handlers read sessionId when the
        // click happens, so they pick up the new value.
        this.sessionId = sessionId
        this.pageIndex = pageIndex
    }

    override fun convert(holder: BaseViewHolder, item: GoodsModel) {
        val binding = ItemGoodsRecommendedGridCardBinding.bind(holder.itemView)
        //商品埋点
        if (!item.isPostLog) {
            // The flag is stored on the model itself, so the exposure event is logged once per
            // model object even when its view is rebound during scrolling.
            item.isPostLog = true
            // For DY shop types the rebate is baseCommission. Otherwise it is totalComm as a Long,
            // with null treated as 0; cashBackTag makes the same choice.
            DotLog().setEventName("show_aibutler_goods_recommend_card")
                .add("item_id", item.itemIdStr ?: "")
                .add("item_title", item.titleStr)
                .add("shop_type", item.shopType ?: "")
                .add("shop_name", item.shopName ?: "")
                .add("price", item.itemPrice)
                .add("final_price", item.finalPrice)
                .add("rebate_amount", if (ShopTypeEnums.isDY(item.shopType)) item.baseCommission else (item.totalComm ?: 0).toLong())
                .add("location", holder.layoutPosition)
                .add("session_id", sessionId)
                .add("message_id", messageId)
                .add("type", item.scene ?: "")
                .commit()
        }
        ShareAwareImageLoader.load(binding.ivGoodsImage, item.guidePicUrl, R.mipmap.image_placeholder)
        binding.ivShopNameIcon.setImageResource(ShopTypeEnums.queryEnumByKeyAndJdSale(item.shopType, item.jdSale).icon)
        //店铺名称
        binding.tvShopName.text = item.shopName ?: ""

        // A null or empty itemTitle falls back to itemFullTitle. Otherwise titleStr is shown.
        if (item.itemTitle.isNullOrEmpty()){
            binding.tvGoodsTitle.text = item.itemFullTitle ?: ""
        }else{
            binding.tvGoodsTitle.text =  item.titleStr
        }
     setFinalPrice(CommonUtil.getNumber(item.finalPrice), binding.tvFinalPrice)
        val tags = mutableListOf<TagListModel>()
        // A blank priceDesc clears the text, so a recycled view does not keep the previous item's
        // description.
        item.priceDesc?.takeIf { it.isNotBlank() }?.let {
            binding.inHands.text = it
        } ?: run {
            binding.inHands.text = ""
        }

        // Tags are added in this order: cash-back (type 6), subsidy (7), then coupon (4). DY shops
        // also get a type-5 tag when subsidyCommission is positive.
        if (ShopTypeEnums.isDY(item.shopType)){
            cashBackTag(item,true)?.let { tags.add(it) }
            fxSubsidyTag(item)?.let { tags.add(it) }
            if (GoodsHelper.getInstance().couponAvailable(item.couponStatus, item.coupon)) {
                tags.add(TagListModel(4, CommonUtil.getNumber(item.coupon.couponMoney) + "元"))
            }
            if (item.subsidyCommission > 0L) {
                tags.add(TagListModel(5, "¥" + CommonUtil.getNumber(item.subsidyCommission)))
            }
        }else{
            cashBackTag(item, false)?.let { tags.add(it) }
            fxSubsidyTag(item)?.let { tags.add(it) }
            if (GoodsHelper.getInstance().couponAvailable(item.couponStatus, item.coupon)) {
                tags.add(TagListModel(4, CommonUtil.getNumber(item.coupon.couponMoney) + "元"))
            }
        }
        binding.tagListView.setData(mContext, tags, 11f, 15f)

        // The listener is reassigned on every bind, so it refers to the current item and holder.
        binding.tvSearchPrice.onClick {
            val chatText = item.chatText?.trim() ?: ""
            // Blank or null chatText stops here with a toast, so no click event is logged and
            // nothing is posted.
            if (chatText.isBlank()) {
                ToastUtil.showToast(activity, "查询内容为空")
                return@onClick
            }
            DotLog().setEventName("click_aibutler_goods_recommend_searchprcie")
                .add("item_id", item.itemIdStr ?: "")
                .add("item_title", item.titleStr)
                .add("shop_type", item.shopType ?: "")
                .add("shop_name", item.shopName ?: "")
                .add("price", item.itemPrice)
                .add("discount", item.discount ?: "")
                .add("rate", item.rate ?: 0)
                .add("final_price", item.finalPrice)
                .add("rebate_amount", if (ShopTypeEnums.Companion.isDY(item.shopType)) item.baseCommission else (item.totalComm ?: 0).toLong())
                .add("location", holder.layoutPosition)
                .add("session_id", sessionId)
                .add("message_id", messageId)
                .add("type", item.scene ?: "")
                .commit()
            // The event is posted as sticky, so a subscriber registered after this click still
            // receives the latest question. A missing noJudeItemId is sent as an empty string.
            EventBus.getDefault().postSticky(
                MobilePriceCompareQuestionEvent(
                    chatText,
                    item.noJudeItemId ?: "",
                    item.shopType,
                    SendMessageEnum.TYPE_PRODUCT_RECOMMENDATION
                )
            )
        }
    }

    /**
     * Shrinks the decimal part to 14dp. For "12.90" the dot is at index 2, so ".90" gets the
     * smaller size while "12" keeps the view's size. A string with no dot, or one starting with a
     * dot, is set unchanged, and any exception falls back to the plain string.
     */
    private fun setFinalPrice(finalPrice: String, tvNowPrice: TextView?) {
        try {
            val builder = SpannableStringBuilder(finalPrice)
            val i = finalPrice.indexOf(".")
            if (i > 0) {
                val sizeSpan = AbsoluteSizeSpan(14, true)
                builder.setSpan(sizeSpan, i, finalPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //设置大小
            }
            tvNowPrice?.text = builder
        } catch (e: Exception) {
            tvNowPrice?.text = finalPrice
        }
    }


    private fun cashBackTag(goodsModel: GoodsModel?, isDy:Boolean): TagListModel? {
        // Only a positive amount produces a tag. A null model or a null commission counts as 0 and
        // yields null.
        val baseCommission = if (isDy) goodsModel?.baseCommission ?: 0L else (goodsModel?.totalComm ?: 0).toLong()
        return if (baseCommission > 0) {
            TagListModel(6, "¥" + CommonUtil.getNumber(baseCommission))
        } else null
    }

    private fun fxSubsidyTag(goodsModel: GoodsModel?): TagListModel? {
        // Sources are checked in priority order: a non-blank subsidyTag, then a positive
        // companySubsidyAmount shown as "最高¥" plus the amount, then a non-blank rewardMessage. The
        // first match wins, and if none matches the result is null.
        goodsModel?.subsidyTag?.let {
            if (it.isNotBlank()) {
                return TagListModel(7, it)
            }
        }
        if ((goodsModel?.companySubsidyAmount ?: 0L) > 0L) {
            return TagListModel(7, "最高¥" + CommonUtil.getNumber(goodsModel?.companySubsidyAmount))
        }
        if (!goodsModel?.rewardMessage.isNullOrBlank()) {
            return TagListModel(7, goodsModel?.rewardMessage ?: "")
        }
        return null
    }

}
