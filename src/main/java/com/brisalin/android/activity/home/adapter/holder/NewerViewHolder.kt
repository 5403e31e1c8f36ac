/*
 * Binds one NewerGoodsModel into a grid cell. The cell is sized to the width it is given and the
 * main image is made square. It fills in the title, the price with its decimal part in smaller
 * text, the red-packet and coupon labels, and the sold-out and coupon-group visibility through the
 * inherited ViewHolder helpers. It then loads the main image, which falls back to a second image
 * URL if the first fails.
 */
package com.brisalin.android.activity.home.adapter.holder

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.goods.holder.ViewHolder
import com.vellevan.base.model.response.NewerGoodsModel
import com.vellevan.base.view.RoundImageView

class NewerViewHolder(view: View) : ViewHolder<NewerGoodsModel>(view) {
    /**
     * Built lazily the first time it is needed and then reused by this holder. It is applied only
     * to the fallback itemPicUrl request, so the placeholder and error image belong to that
     * request.
     */
    private val option: RequestOptions by lazy {
        RequestOptions().placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
    }


    override fun bindData(context: Context, model: NewerGoodsModel, itemWidth: Int) {
        val clItemView = getView<ConstraintLayout>(R.id.clItemView)
        val rivMainImage: RoundImageView = getView(R.id.rivMainImage)
        val tvFinalPrice = getView<TextView>(R.id.tvFinalPrice)
        val couponValue = getView<TextView>(R.id.couponValue)
        val couponBtn = getView<TextView>(R.id.tvCouponsValue)
        val tvGoodsTitle = getView<TextView>(R.id.tvGoodsTitle)

        // TextView.setTextSize(float) uses sp units, so both coupon labels are fixed at 11sp on
        // every bind.
        couponValue.textSize = 11f
        couponBtn.textSize = 11f

        //宽高设置
        clItemView.layoutParams.width = itemWidth
        // Setting the image height to the cell width makes the main image a square as wide as the
        // cell.
        rivMainImage.layoutParams.height = itemWidth


        //商品标题
        GoodsHelper.getInstance().setGoodsTitle(context, tvGoodsTitle, model.titleStr, model.shopType)

        //商品金额/红包金额/优惠券金额
        val bonusAmount: String = context.getString(
            R.string.label_red_packet_rmb,
            CommonUtil.getNumber(model.redEnvelopeAmount)
        )
        val finalPrice =
            CommonUtil.getNumber(model.finalPrice)
        val finalPriceAmount = finalPrice
        // For "19.90", dotSize is 2, so the 14dp span covers ".90" (indices 2 to 5) while "19"
        // keeps the TextView's own size. A price with no dot is set as plain text.
        if (finalPriceAmount.contains(".")) {
            val builder = SpannableStringBuilder(finalPriceAmount)
            val dotSize = finalPriceAmount.indexOf(".")
            val span = AbsoluteSizeSpan(14, true)
            builder.setSpan(
                span,
                dotSize,
                finalPrice.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvFinalPrice.text = builder
        } else {
            tvFinalPrice.text = finalPriceAmount
        }

        // getCoupon falls back to 0, so this label is still formatted when there is no coupon.
        val coupon: String =
            context.getString(R.string.label_rmb_text, CommonUtil.getNumber(getCoupon(model)))

        //售罄图标显示隐藏
        setGone(R.id.ivSellOut, model.hasSellOut())
            //优惠券按钮显示
            .setGone(R.id.couponGroup, hasCoupon(model))
            //这里开始商品的其他数据展示
            .setText(R.id.tvBonusAmount, bonusAmount)
            .setText(R.id.tvCouponsValue, coupon)
            //图片加载
        loadMainImage(model, context, rivMainImage)
    }

    /**
     * Glide tries guidePicUrl first. Only if that request fails does the error request load
     * itemPicUrl with the placeholder options.
     */
    private fun loadMainImage(goodsModel: NewerGoodsModel, context: Context, rivMainImage: ImageView) {
        Glide.with(context)
            .load(goodsModel.guidePicUrl)
            .error(Glide.with(context).load(goodsModel.itemPicUrl).apply(option))
            .into(rivMainImage)
    }

    private fun hasCoupon(model: NewerGoodsModel): Boolean {
        // Returns true only when a coupon exists and its money is above zero. A missing coupon or
        // a zero amount gives false.
        return model.coupon != null && model.coupon.couponMoney > 0
    }

    private fun getCoupon(model: NewerGoodsModel): Int {
        return model.coupon?.couponMoney ?: 0
    }

}
