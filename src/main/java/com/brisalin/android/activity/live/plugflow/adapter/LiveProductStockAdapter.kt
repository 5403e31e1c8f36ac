/*
 * Binds each row of a live-stream product list from a LiveGoodsModel, filling a single row layout
 * with image, title, platform icon, price, commission, coupon and sales count. convert casts each
 * item and hands it to bindStockItem, which reads every value from the model and keeps no state of
 * its own between rows. The add and remove buttons are driven by opposite values of isSelected,
 * and their clicks are registered on the holder so the adapter's child-click listener handles
 * them.
 */
package com.brisalin.android.activity.live.plugflow.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.DigitalProcessingUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

/**
 * Description: 直播商品库存列表适配器
 */
class LiveProductStockAdapter : BaseQuickAdapter<Any?, BaseViewHolder> {

    constructor(data: List<Any?>) : super(R.layout.item_live_product_stock, data)

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // Every item must be a non-null LiveGoodsModel, or this cast throws.
        bindStockItem(helper, item as LiveGoodsModel)
    }

    /**
     * 绑定库存数据
     */
    protected fun bindStockItem(helper: BaseViewHolder, data: LiveGoodsModel) {
        val ivProduct = helper.getView<ImageView>(R.id.ivProduct)
        val ivPlatform = helper.getView<ImageView>(R.id.ivPlatform)
        val tvProductName = helper.getView<TextView>(R.id.tvProductName)
        val tvDuoduoCoupon = helper.getView<TextView>(R.id.tvDuoduoCoupon)
        val tvDuoduoPrice = helper.getView<TextView>(R.id.tvDuoduoPrice)
        val tvProductPrice = helper.getView<TextView>(R.id.tvProductPrice)
        val tvCouponText = helper.getView<TextView>(R.id.tvCouponText)
        val tvStock = helper.getView<TextView>(R.id.tvStock)
        val tvAddMyLive = helper.getView<TextView>(R.id.tvAddMyLive)
        val tvRemoveMyLive = helper.getView<TextView>(R.id.tvRemoveMyLive)

        // Both buttons get opposite flags so the row's state follows data.isSelected whenever a
        // recycled holder is rebound.
        tvAddMyLive.setInVisible(!data.isSelected)
        tvRemoveMyLive.setInVisible(data.isSelected)

        // The dp_76 dimension in pixels sets both CDN sizes, so the main and backup images are
        // fetched square at that size.
        val imageSize = mContext.resources.getDimension(R.dimen.dp_76).toInt()
        val imageUrl = CommonUtil.getImageForCDN(data.guidePicUrl,
                imageSize, imageSize, 1f, true)
        val options = ImageLoaderOptions.createImageOptions(ivProduct, imageUrl)
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .backupUrl(CommonUtil.getImageForCDN(data.itemPicUrl, imageSize, imageSize, 1f, true))
                .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL))
                .build()
        ImageLoaderManager.getInstance().show(mContext, options)

        // An empty or null itemTitle falls back to itemFullTitle.
        val title = if (TextUtils.isEmpty(data.itemTitle)) data.itemFullTitle else data.itemTitle
        tvProductName.text = title

        // A result of -1 means no icon matches this shopType and jdSale pair.
        val material = ShopTypeEnums.queryHotMaterialIconWithoutDefault(data.shopType, data.jdSale)
        //没有返回icon
        if (material == -1) {
            ivPlatform.setVisible(false)
        } else {
            ivPlatform.setImageResource(material)
            ivPlatform.setVisible(true)
        }

        val priceBuilder = SpannableStringBuilder()
        priceBuilder.append(mContext.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.itemDiscountPrice)))
        // The first character gets 12sp and the rest gets 20sp; if the text were ¥12.50, "¥" would
        // be small and "12.50" large.
        priceBuilder.setSpan(AbsoluteSizeSpan(20, true), 1, priceBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        priceBuilder.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //小数部分使用小字号
        if (priceBuilder.toString().contains(".")) {
            // The digits after the first dot get a 12sp span added after the 20sp one; in the
            // ¥12.50 case this covers "50".
            priceBuilder.setSpan(AbsoluteSizeSpan(12, true), priceBuilder.toString().indexOf(".") + 1, priceBuilder.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvProductPrice.text = priceBuilder

        // The commission line appears only when totalComm after toInt() is above zero; otherwise
        // GONE removes it from the layout.
        if (data.totalComm.toInt() > 0) {
            tvDuoduoPrice.visibility = View.VISIBLE
            tvDuoduoPrice.text = mContext.getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(data.totalComm))
        } else {
            tvDuoduoPrice.visibility = View.GONE
        }
        val couponBuilder = SpannableStringBuilder()
        // Without a coupon, the coupon view is hidden and the label switches to the shopping text
        // instead.
        if (data.couponAvailable()) {
            couponBuilder.append(mContext.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(data.couponAmount)))
            tvDuoduoCoupon.text = couponBuilder
            tvDuoduoCoupon.visibility = View.VISIBLE
            tvCouponText.text = mContext.getString(R.string.label_coupon_last)
        } else {
            tvCouponText.text = mContext.getString(R.string.label_shoping)
            tvDuoduoCoupon.visibility = View.GONE
        }
        // This runs after both branches, so for self-operated shop types the label is hidden
        // whatever text it was given.
        tvCouponText.setVisible(!ShopTypeEnums.isSelf(data.shopType))

        // These child clicks reach the listener set on the adapter, which gets the clicked view id
        // and position.
        helper.addOnClickListener(R.id.tvAddMyLive)
                .addOnClickListener(R.id.tvRemoveMyLive)

        var saleStr: String
        // Taobao sales are formatted by getTipCharacters, others by getSaleNumber; zero or
        // negative sales always show "0".
        if (data.itemSale > 0) {
            if (ShopTypeEnums.isTB(data.shopType)) {
                saleStr = mContext.getString(R.string.label_saled_num, DigitalProcessingUtil.getTipCharacters(data.itemSale))
            } else {
                saleStr = mContext.getString(R.string.label_saled_num, CommonUtil.getSaleNumber(data.itemSale))
            }
        } else {
            saleStr = mContext.getString(R.string.label_saled_num, "0")
        }
        tvStock.text = saleStr
    }

}
