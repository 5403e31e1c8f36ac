/*
 * Binds each GoodsModel into an item_goods_list card for a two-column grid. convert first pads the
 * card by column parity and sizes the image to half the screen width. It then fills in the title,
 * the sales count, a struck-through original price and a post-coupon price with mixed font sizes.
 * Last come an optional coupon badge and the total commission. No state is kept between calls;
 * every view is reset on each bind.
 */
package com.brisalin.android.activity.home.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.brisalin.android.R
import com.brisalin.android.model.GoodsModel
import com.brisalin.android.utils.FrescoUtil
import com.brisalin.android.utils.ItemTitleHelper
import com.brisalin.android.utils.CommonUtils2

class GuessYouLikeAdapter(data: List<GoodsModel>) : BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.item_goods_list, data) {
    /**
     * Every view is looked up on each call and fully overwritten or hidden, so a recycled holder
     * never shows stale data from a previous item.
     */
    override fun convert(helper: BaseViewHolder, data: GoodsModel) {

        val itemIv = helper.getView<SimpleDraweeView>(R.id.item_image_iv)
        val itemTitleTv = helper.getView<TextView>(R.id.item_title_tv)
        val originalPriceTv = helper.getView<TextView>(R.id.item_original_price_tv)
        val itemSaleNumTv = helper.getView<TextView>(R.id.item_sale_num_tv)
        val rootView = helper.getView<View>(R.id.item_view)
        val itemIncomeTv = helper.getView<TextView>(R.id.item_bonus_amount_tv)
        val itemCouponValueTv = helper.getView<TextView>(R.id.item_coupons_value_tv)
        val tvConPice = helper.getView<TextView>(R.id.item_now_price_tv)

        // Even positions are left-column cards and get 7dp on the outer left with 3.5dp on the
        // inner right. Odd positions mirror this, so two neighbours sum to 7dp between them.
        if (helper.adapterPosition % 2 == 0) {
            rootView.setPadding(CommonUtils2.dp2px(mContext, 7f), CommonUtils2.dp2px(mContext, 3.5f), CommonUtils2.dp2px(mContext, 3.5f), CommonUtils2.dp2px(mContext, 3.5f))
        } else {
            rootView.setPadding(CommonUtils2.dp2px(mContext, 3.5f), CommonUtils2.dp2px(mContext, 3.5f), CommonUtils2.dp2px(mContext, 7f), CommonUtils2.dp2px(mContext, 3.5f))
        }
        // Half of the screen width left after 26dp is removed. For example, a 1080px screen at
        // density 3 gives (1080 - 78) / 2 = 501px, used as both width and height of the image.
        val picSize = (CommonUtils2.getScreenSize(mContext).x - CommonUtils2.dp2px(mContext, 7f + 19f)) / 2
        val layoutParams = RelativeLayout.LayoutParams(picSize, picSize)
        itemIv.setLayoutParams(layoutParams)

        //首图
        FrescoUtil.url(itemIv,
                CommonUtils2.buildResizedUrl(data.guidePicUrl, picSize, picSize, 1.0f, true),
                CommonUtils2.buildResizedUrl(data.itemPicUrl, picSize, picSize, 1.0f, true))

        //商品名称
        itemTitleTv.setLines(2)
        // The full title is preferred, and the short title is used only when the full one is null
        // or empty.
        val title = if (TextUtils.isEmpty(data.itemFullTitle)) data.itemTitle else data.itemFullTitle
        ItemTitleHelper.setTitle(itemTitleTv, title, data.shopType, data.jdSale)

        //销量
        if (data.itemSale > 0) {
            itemSaleNumTv.visibility = View.VISIBLE
            itemSaleNumTv.text = mContext.getString(R.string.label_saled_num, CommonUtils2.formatSaleNum(data.itemSale))
        } else {
            itemSaleNumTv.visibility = View.GONE
        }

        //原价
        var strikethroughText: Spannable
        val originalPriceSpanBuilder = SpannableStringBuilder()
        originalPriceSpanBuilder.append(mContext.getString(R.string.label_original_price_two, CommonUtils2.formatPrice(data.itemPrice)))
        val span3 = StrikethroughSpan()
        // The strike starts just after the first space, so only the price part of a text like "X
        // 12.50" is crossed out. If there is no space, indexOf gives -1 and the whole text is
        // struck.
        originalPriceSpanBuilder.setSpan(span3, originalPriceSpanBuilder.toString().indexOf(" ") + 1, originalPriceSpanBuilder.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        strikethroughText = originalPriceSpanBuilder
        originalPriceTv.text = strikethroughText
        originalPriceSpanBuilder.clear()

        val nowPriceSpanBuilder = SpannableStringBuilder()
        //券后价
        nowPriceSpanBuilder.append(mContext.getString(R.string.label_rmb_mark, CommonUtils2.formatPrice(data.itemDiscountPrice)))
        // The currency mark (character 0) gets 12sp and the remaining characters 20sp.
        val span4 = AbsoluteSizeSpan(20, true)
        nowPriceSpanBuilder.setSpan(span4, 1, nowPriceSpanBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val span5 = AbsoluteSizeSpan(12, true)
        nowPriceSpanBuilder.setSpan(span5, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // When there is a decimal point, a second 12sp span covers every character after it and
        // overlaps the 20sp span. For example, in "m12.50" the 20sp span covers "12.50" and the
        // 12sp span covers "50".
        if (nowPriceSpanBuilder.toString().contains(".")) {
            val span6 = AbsoluteSizeSpan(12, true)
            nowPriceSpanBuilder.setSpan(span6, nowPriceSpanBuilder.toString().indexOf(".") + 1, nowPriceSpanBuilder.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //券后价
        tvConPice.text = nowPriceSpanBuilder
        nowPriceSpanBuilder.clear()


        //券值
        val couponValueSpanBuilder = SpannableStringBuilder()
        // The badge shows only when the coupon status is 1, the coupon and its money are non-null,
        // and the money's toInt() is above zero. Otherwise the view is gone.
        if (data.couponStatus == 1 && data.coupon != null && data.coupon?.couponMoney != null && data.coupon!!.couponMoney!!.toInt() > 0) {
            couponValueSpanBuilder.append(mContext.getString(R.string.label_rmb_detail_mark, CommonUtils2.formatPrice(data.coupon?.couponMoney)))
            itemCouponValueTv.visibility = View.VISIBLE
            itemCouponValueTv.text = couponValueSpanBuilder
        } else {
            itemCouponValueTv.visibility = View.GONE
        }

        //总佣金
        itemIncomeTv.text = mContext.getString(R.string.label_rmb_mark_shape, CommonUtils2.formatPrice(data.totalComm))
    }

}
