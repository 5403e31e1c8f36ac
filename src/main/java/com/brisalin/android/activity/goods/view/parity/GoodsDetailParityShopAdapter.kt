/*
 * Binds each price-comparison shop row: the shop name with a shop-type icon, an optional badge, a
 * tag strip, the price with a smaller currency sign, and optional prompt and label texts. Each
 * row's question icon opens a popup that lists the discount, commission and final price. The
 * adapter keeps one popup and the icon that opened it as shared state, so only one explanation
 * shows at a time. When a recycled row is bound again, its icon shows as selected only while that
 * popup is still open for the same view.
 */
package com.brisalin.android.activity.goods.view.parity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.GoodsDetailParityShopModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.model.TagListModel
import com.vellevan.base.utils.getLabelsDisplayingNationalSubsidies
import com.vellevan.base.utils.setVisible
import com.vellevan.base.view.TagListView
import kotlinx.android.synthetic.main.item_goods_detail_parity_shop.view.*

class GoodsDetailParityShopAdapter :
    BaseQuickAdapter<GoodsDetailParityShopModel, BaseViewHolder>(R.layout.item_goods_detail_parity_shop) {

    // One popup is shared by all rows. Its dismiss listener clears this field only if the field
    // still holds that same popup, so a newer popup is never lost.
    private var priceExplainPopupWindow: PopupWindow? = null
    // The icon that opened the current popup. On dismiss it gets the normal image back and is set
    // to null.
    private var currentQuestionView: ImageView? = null

    override fun convert(holder: BaseViewHolder?, item: GoodsDetailParityShopModel?) {
        holder?.itemView?.apply {

            // jdSale falls back to 0 when the item or the field is null.
            val shopIcon = ShopTypeEnums.queryEnumByKeyAndJdSale(
                item?.shopType,
                item?.jdSale ?: 0
            ).icon

            GoodsHelper.getInstance().setGoodsTitle(
                mContext,
                findViewById(R.id.tvShopName),
                item?.shopName ?: "",
                shopIcon
            )
            // A null or empty badge hides both the tag layout and its background. The flash icon
            // shows only when flashIcon is exactly 1.
            if (item?.badge.isNullOrEmpty()){
                layoutTag.setVisible(false)
                bgTag.setVisible(false)
            }else{
                layoutTag.setVisible(true)
                bgTag.setVisible(true)
                if (item?.flashIcon == 1) {
                    ivTagIcon.setVisible(true)
                }else ivTagIcon.setVisible(false)
                tvTag.text = item?.badge
            }


            // 标签列表
            val mTagList: MutableList<TagListModel> = mutableListOf()
            // The tag order is fixed: the national subsidy label first if the helper returns one,
            // then the commission tag of type 6, then each shop tag as type 3.
            getLabelsDisplayingNationalSubsidies(item?.countrySubsidyFlag, item?.countrySubsidyRatio)?.apply {
                mTagList.add(this)
            }
            // 省钱佣金
            if ((item?.commission ?: 0L) > 0L) {
                // Added only for a positive commission. Zero or null adds no tag.
                mTagList.add(
                    TagListModel(
                        6,
                        mContext.getString(
                            R.string.label_rmb_mark,
                            CommonUtil.getNumber(item?.commission ?: 0L)
                        )
                    )
                )
            }
            if (!item?.tags.isNullOrEmpty()) {
                item?.tags?.forEachIndexed { _, tag ->
                    mTagList.add(TagListModel(3, tag))
                }
            }
            findViewById<TagListView>(R.id.tagListView)
                .setData(mContext, mTagList, 11f, 15f)

            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append("¥" + CommonUtil.getNumber(item?.price ?: 0L))
            // The span covers index 0 to 1, which is only the "¥" sign, sized 13 dip. In "¥" plus
            // the formatted price, only the sign shrinks.
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(13, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvFinalPrice.text = spannableStringBuilder

            // A blank description clears the text, so a recycled row never keeps old text.
            if (item?.priceDesc?.isNotBlank() == true) {
                tvPricePrompt.text = item.priceDesc ?: ""
            } else {
                tvPricePrompt.text = ""
            }

            if (item?.shopLabel.isNullOrEmpty()) {
                tvTypeTag.setVisible(false)
            } else {
                tvTypeTag.setVisible(true)
                tvTypeTag.text = item?.shopLabel ?: ""
            }

            if (!item?.labels.isNullOrEmpty()) {
                tvLabel.setVisible(true)
                tvLabel.text = item?.labels ?: ""
            } else tvLabel.setVisible(false)

            // Views are recycled, so the icon is worked out again on every bind. It is selected
            // only while the popup is showing and was opened from this exact view.
            ivQuestion.setImageResource(
                if (priceExplainPopupWindow?.isShowing == true && currentQuestionView == ivQuestion)
                    R.mipmap.questionmark_select
                else
                    R.mipmap.questionmark
            )

            layoutQuestion.onClick {
                // While any popup is showing, a tap only closes it. A second tap opens a new one.
                if (priceExplainPopupWindow?.isShowing == true) {
                    priceExplainPopupWindow?.dismiss()
                    return@onClick
                }
                showPriceExplainPopup(layoutQuestion, ivQuestion, item)
            }
        }
    }

    private fun showPriceExplainPopup(
        anchorView: View,
        imageView: ImageView,
        item: GoodsDetailParityShopModel?
    ) {
        // The old popup is dismissed before currentQuestionView is reassigned, so its listener
        // cannot reset the new icon.
        priceExplainPopupWindow?.dismiss()
        currentQuestionView = imageView
        imageView.setImageResource(R.mipmap.questionmark_select)

        val popupView = LayoutInflater.from(mContext).inflate(
            R.layout.popup_goods_detail_parity_price_explain,
            null,
            false
        )

        popupView.findViewById<TextView>(R.id.tvCouponPriceValue).text =
            mContext.getString(
                R.string.label_rmb_mark,
                CommonUtil.getNumber(item?.itemDiscountPrice ?: 0L)
            )
        popupView.findViewById<TextView>(R.id.tvCommissionValue).text =
            mContext.getString(R.string.label_rmb_mark, CommonUtil.getNumber(item?.commission ?: 0L))
        popupView.findViewById<TextView>(R.id.tvFinalPriceValue).text =
            mContext.getString(R.string.label_rmb_mark, CommonUtil.getNumber(item?.price ?: 0L))

        // The popup is measured without limits so its width is known before it is shown, because
        // the x offset needs that width.
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val popupWidth = popupView.measuredWidth
        val arrowOffset = CommonUtil.dip2px(18f)
        // Puts the arrow, 18dp from the popup's right edge, under the anchor's centre. For
        // example, with an anchor 40px wide, a popup 300px wide and an arrow offset of 54px: 20 -
        // 246 = -226. The popup then starts 226px left of the anchor, and its point 246px in sits
        // at the anchor's centre.
        val xOffset = anchorView.width / 2 - (popupWidth - arrowOffset)
        val yOffset = CommonUtil.dip2px(4f)

        priceExplainPopupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            // Clipping is off, so the popup can go past the window edge when the x offset is
            // negative.
            isClippingEnabled = false
            elevation = CommonUtil.dip2px(8f).toFloat()
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener {
                currentQuestionView?.setImageResource(R.mipmap.questionmark)
                currentQuestionView = null
                if (priceExplainPopupWindow === this) {
                    priceExplainPopupWindow = null
                }
            }
        }
        // The popup drops below the anchor, moved by the offsets worked out above, with a 4dp
        // vertical gap.
        priceExplainPopupWindow?.showAsDropDown(anchorView, xOffset, yOffset)
    }
}
