/*
 * Binds goods cards in a dialog list. Each card shows an image, a shop icon, a title, a price with
 * a smaller decimal part, and a row of tags built from cashback, subsidy and coupon data. The
 * first bind of each model logs an exposure event. Tapping a card goes to onGoodsClick. The
 * search-price button logs a click event and then calls sendSearchContent, which posts a sticky
 * event. sessionId and messageId are read each time an event is logged, so changing them through
 * updateTrackContext affects all later events.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.databinding.ItemAiChatPageScrollingGoodsMoreBinding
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
 * 弹窗内的商品卡列表适配器。
 */
class PageScrollingGoodsMoreDialogAdapter(
    private val activity: FragmentActivity,
    private var resultType: String,
    var sessionId: String,
    var messageId: String,
    data: List<GoodsModel>?,
    /** 点击商品卡时的回调 */
    private val onGoodsClick: ((GoodsModel, Int) -> Unit)? = null,
    /** 点击查比价、发送查询内容前的回调 */
    private val onSendSearchContentBefore: (() -> Unit)? = null,
) : BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.item_ai_chat_page_scrolling_goods_more, data) {

    init {
        setOnItemClickListener { adapter, _, position ->
            val item = adapter.data.getOrNull(position) as? GoodsModel ?: return@setOnItemClickListener
            onGoodsClick?.invoke(item, position)
        }
    }

    /**
     * Only sessionId changes here; messageId keeps its constructor value. Click handlers that are
     * already bound read the property when they fire, so they pick up the new value.
     */
    fun updateTrackContext(sessionId: String) {
        this.sessionId = sessionId
    }

    override fun convert(holder: BaseViewHolder, item: GoodsModel) {

        var binding: ItemAiChatPageScrollingGoodsMoreBinding = ItemAiChatPageScrollingGoodsMoreBinding.bind(holder.itemView)

        // The flag is stored on the model, not the view. Rebinding a recycled row does not log
        // again, but new model objects in the data are logged once each.
        if (!item.isPostLog) {
            item.isPostLog = true
            // rebate_amount uses the same rule as cashBackTag: baseCommission for DY shops,
            // otherwise totalComm as a Long, or 0 when it is null.
            DotLog().setEventName("show_aibutler_goods_recommend_card")
                .add("item_id", item.itemIdStr ?: "")
                .add("item_title", item.titleStr)
                .add("shop_type", item.shopType ?: "")
                .add("shop_name", item.shopName ?: "")
                .add("price", item.itemPrice)
                .add("final_price", item.finalPrice)
                .add("rebate_amount",
                    if (ShopTypeEnums.isDY(item.shopType)) item.baseCommission else
                        (item.totalComm?.toLong() ?: 0L)
                )
                .add("location", holder.layoutPosition)
                .add("session_id", sessionId)
                .add("message_id", messageId)
                .add("type", item.scene ?: "")
                .commit()
        }


        Glide.with(activity).load(item.guidePicUrl ?: "")
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder).into(binding.ivGoodsImage)

        binding.ivShopNameIcon.setImageResource(
            ShopTypeEnums.queryEnumByKeyAndJdSale(
                item.shopType,
                item.jdSale
            ).icon
        )
        binding.tvShopName.text = item.shopName ?: ""
        // itemFullTitle is the fallback only when itemTitle is null or empty; otherwise titleStr
        // is shown.
        binding.tvGoodsTitle.text = if (item.itemTitle.isNullOrEmpty()) {
            item.itemFullTitle ?: ""
        } else {
            item.titleStr
        }
        val finalPrice = CommonUtil.getNumber(item.finalPrice)
        setFinalPrice(finalPrice, binding.tvFinalPrice)
        // Tags are added in a fixed order: cashback (type 6), subsidy (type 7), coupon (type 4),
        // then, for DY shops only, subsidy commission (type 5).
        val list = mutableListOf<TagListModel>()

        // The text is always reset, so a recycled row never keeps the previous item's price
        // description.
        if (!item.priceDesc.isNullOrBlank()) {
            binding.inHands.text = item.priceDesc ?: ""
        } else {
            binding.inHands.text = ""
        }
        // The two branches differ only in where the cashback amount comes from and in the extra
        // type 5 tag.
        if (ShopTypeEnums.isDY(item.shopType)) {

            cashBackTag(item, true)?.let { list.add(it) }

            fxSubsidyTag(item)?.let { list.add(it) }
            if (GoodsHelper.getInstance(). couponAvailable(item.couponStatus, item.coupon)) {
                list.add(
                    TagListModel(
                        4,
                        "${CommonUtil.getNumber(item.coupon.couponMoney)}元"
                    )
                )
            }

            // Only a positive subsidyCommission adds a tag; zero or less adds nothing.
            if (item.subsidyCommission > 0) {
                list.add(
                    TagListModel(
                        5,
                        "¥" + CommonUtil.getNumber(item.subsidyCommission)
                    )
                )
            }
        } else {
            cashBackTag(item, false)?.let { list.add(it) }
            fxSubsidyTag(item)?.let { list.add(it) }
            if (GoodsHelper.getInstance().couponAvailable(item.couponStatus, item.coupon)) {
                list.add(
                    TagListModel(
                        4,
                        "${CommonUtil.getNumber(item.coupon.couponMoney)}元"
                    )
                )
            }
        }

        binding.tagListView.setData(mContext, list, 11f, 15f)
        // The listener is set again on every bind, so it captures the item and holder of the
        // current bind.
        binding.tvSearchPrice.onClick {
            DotLog().setEventName("click_aibutler_goods_recommend_searchprcie")
                .add("item_id", item.itemIdStr ?: "")
                .add("item_title", item.titleStr)
                .add("shop_type", item.shopType ?: "")
                .add("shop_name", item.shopName ?: "")
                .add("price", item.itemPrice)
                .add("discount", item.discount ?: "")
                .add("rate", item.rate ?: 0)
                .add("final_price", item.finalPrice)
                .add("rebate_amount",
                    if (ShopTypeEnums.isDY(item.shopType)) item.baseCommission else
                        (item.totalComm?.toLong() ?: 0L)
                )
                .add("location", holder.layoutPosition)
                .add("session_id", sessionId)
                .add("message_id", messageId)
                .add("type", item.scene ?: "")
                .commit()

            sendSearchContent(item)
        }
    }

    fun sendSearchContent(item: GoodsModel) {
        // A null chatText becomes an empty string, which leads to the toast branch.
        val contentStr = item.chatText?.trim()?.toString() ?: ""

        if (contentStr.isNullOrBlank()) {
            ToastUtil.showToast(activity, "查询内容为空")
        } else {
            // The callback runs only when there is content to send, and it runs before the event
            // is posted.
            onSendSearchContentBefore?.invoke()

            // Posting sticky means a subscriber that registers after this call still receives the
            // question.
            EventBus.getDefault().postSticky(
                MobilePriceCompareQuestionEvent(
                    contentStr,
                    item.noJudeItemId ?: "",
                    item.shopType,
                    SendMessageEnum.TYPE_PRODUCT_RECOMMENDATION
                )
            )
        }
    }

    /**
     * Text after the first dot is set to 14dp. For example, with "12.50" the index is 2, so ".50"
     * is styled. If there is no dot, or the dot is the first character, the text is left unstyled.
     * Any exception falls back to plain text.
     */
    private fun setFinalPrice(finalPrice: String, tvNowPrice: TextView?) {
        try {
            val spannableString = SpannableStringBuilder(finalPrice)
            val spanSize2 = AbsoluteSizeSpan(14, true)
            val index = finalPrice.indexOf(".")
            if (index > 0) {
                spannableString.setSpan(
                    spanSize2, index, finalPrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            tvNowPrice?.text = spannableString
        } catch (e: Exception) {
            tvNowPrice?.text = finalPrice
        }
    }

    /**
     * DY shops use baseCommission and other shops use totalComm. A null model or a missing value
     * gives 0, and an amount of 0 or less means no tag is returned.
     */
    private fun cashBackTag(goodsModel: GoodsModel?, isDy: Boolean): TagListModel? {
        val amount = if (isDy) goodsModel?.baseCommission ?: 0L else
            (goodsModel?.totalComm?.toLong() ?: 0L)

        val cashBackModel = when {
            amount > 0 -> TagListModel(
                6,
                "¥${CommonUtil.getNumber(amount)}"
            )
            else -> null
        }

        return cashBackModel

    }

    /**
     * Only one type 7 tag is produced. subsidyTag text wins first, then the company subsidy
     * amount, then rewardMessage. If none of them applies, the result is null.
     */
    private fun fxSubsidyTag(goodsModel: GoodsModel?): TagListModel? {
        val m = when {
            goodsModel?.subsidyTag.isNullOrBlank() == false -> TagListModel(
                7, goodsModel?.subsidyTag ?: ""
            )

            goodsModel?.companySubsidyAmount ?: 0L > 0 -> TagListModel(
                7, "最高¥${CommonUtil.getNumber(goodsModel?.companySubsidyAmount)}"
            )

            goodsModel?.rewardMessage.isNullOrBlank() == false -> TagListModel(
                7, goodsModel?.rewardMessage ?: ""
            )

            else -> null
        }
        return m
    }
}
