/*
 * Binds live product rows in a multi-type list, picking one of two layouts from each model's
 * itemType. The init block maps the two type constants to layouts, convert passes each item to
 * bindGoodsItem, and that method fills the views for whichever type the item reports. Both
 * branches number rows in reverse from the adapter's data size and load images through the shared
 * loader with a CDN-sized URL plus a backup URL. Only the anchor branch registers child click
 * listeners, so taps on its explain, refresh and remove views reach the adapter's item-child click
 * callback.
 */
package com.brisalin.android.activity.live.plugflow.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.R.ViewId
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.RadiusBackgroundSpan
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.DigitalProcessingUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

/**
 * Takes the model list directly, so each LiveGoodsModel's itemType must equal one of the two
 * constants below to get a layout and bound data.
 */
class LivingProductStockAdapter(data: List<LiveGoodsModel>) : BaseMultiItemQuickAdapter<LiveGoodsModel, BaseViewHolder>(data) {

    /**
     * Registers the layout for each item type; bindGoodsItem branches on the same constants, so a
     * new type needs both an entry here and a branch there.
     */
    init {
        addItemType(ITEM_TYPE_GOODS_ANCHOR, R.layout.item_dialog_living)
        addItemType(ITEM_TYPE_GOODS_USER, R.layout.item_live_user_client_mall)
    }

    override fun convert(helper: BaseViewHolder, item: LiveGoodsModel?) {
        // The item is asserted non-null, so a null entry in the list throws a NullPointerException
        // while binding.
        bindGoodsItem(helper, item!!)
    }

    /**
     * 按条目类型绑定商品数据
     *
     * @param helper
     * @param data
     */
    protected fun bindGoodsItem(helper: BaseViewHolder, data: LiveGoodsModel) {
        // Any itemType other than the two constants leaves the row's views unbound.
        if (data.itemType == ITEM_TYPE_GOODS_ANCHOR) {
            val mIvPic = helper.getView<ImageView>(ViewId.ivProduct)
            val ivPlatform = helper.getView<ImageView>(ViewId.ivPlatform)
            val tvName = helper.getView<TextView>(ViewId.tvProductName)
            val tvSubSidy = helper.getView<TextView>(R.id.tv_capitals)
            val tvCommission = helper.getView<TextView>(R.id.tv_profit)
            val tvPrice = helper.getView<TextView>(ViewId.tvProductPrice)
            val tvCoupon = helper.getView<TextView>(ViewId.tvCouponText)
            val tvSalesNum = helper.getView<TextView>(ViewId.tvStock)
            val tvExplicit = helper.getView<TextView>(ViewId.tvExplain)
            val tvGoodsIndex = helper.getView<TextView>(ViewId.tvGoodsIndex)
            // Numbers rows in reverse order: with 5 items, position 0 shows 5 and position 4 shows
            // 1, so the newest-first list counts down.
            tvGoodsIndex.text = (this.data.size - helper.adapterPosition).toString()
            // A recommendFlag of exactly 2 puts the explain button in its selected state and
            // switches it to the cancel text; any other value shows the explain text.
            val explicit = data.recommendFlag == 2
            tvExplicit.isSelected = explicit
            tvExplicit.text = if (explicit) "取消讲解" else "讲解该商品"
            val tvRemoveMyLive = helper.getView<TextView>(ViewId.tvRemoveMyLive)
            //展示图 ：Pic为空显示原图，否则显示Pic
            val imgW = mContext!!.resources.getDimension(R.dimen.dp_76).toInt()
            // The guide picture is the primary URL and the item picture is the backup, with the
            // same placeholder used for loading and error; the anchor row rounds every corner by
            // 4dp.
            val options = ImageLoaderOptions.createImageOptions(mIvPic!!, CommonUtil.getImageForCDN(data.guidePicUrl, imgW, imgW, 1.0f, true)).placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder).backupUrl(CommonUtil.getImageForCDN(data.itemPicUrl, imgW, imgW, 1.0f, true)).scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP).imageRadius(ImageRadius(CommonUtil.dip2px(4.0f), ImageRadius.RadiusType.ALL)).build()
            ImageLoaderManager.getInstance().show(mContext!!, options)
            var title = ""
            // The anchor row prefers the short title and falls back to the full title when the
            // short one is empty.
            title = if (TextUtils.isEmpty(data.itemTitle)) {
                data.itemFullTitle
            } else {
                data.itemTitle
            }
            tvName!!.text = title
            val resId = ShopTypeEnums.queryHotMaterialIconWithoutDefault(data.shopType, data.jdSale)
            // A result of -1 means no platform icon matches the shop type, so the icon view is
            // hidden instead of showing a stale image.
            if (resId == -1) {
                setVisible(ivPlatform, false)
            } else {
                ivPlatform.setImageResource(resId)
                setVisible(ivPlatform, true)
            }
            val priceBuilder = SpannableStringBuilder()
            priceBuilder.append(mContext!!.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.itemDiscountPrice)))
            // The first character gets 12sp and the rest 20sp; for a formatted string like ¥12.50,
            // the mark is small and 12. is large.
            priceBuilder.setSpan(AbsoluteSizeSpan(20, true), 1, priceBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceBuilder.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val str = priceBuilder.toString()
            if (str.contains(".")) {
                // Re-sizes everything after the first dot to 12sp, set after the 20sp span, so in
                // ¥12.50 the 50 is drawn small.
                priceBuilder.setSpan(AbsoluteSizeSpan(12, true), priceBuilder.toString().indexOf(".") + 1, priceBuilder.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvPrice!!.text = priceBuilder

            // Only the integer part is compared, so a commission whose integer part is 0 hides the
            // view just as 0 does.
            if (data.totalComm!!.toInt() > 0) {
                tvCommission.visibility = View.VISIBLE
                tvCommission.text = mContext!!.getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(data.totalComm))
            } else {
                tvCommission.visibility = View.GONE
            }
            val coupnBuilder = SpannableStringBuilder()
            // With a usable coupon the amount appears in tv_capitals and the coupon label changes;
            // otherwise the amount view is removed and the label shows the shopping text.
            if (data.couponAvailable()) {
                coupnBuilder.append(mContext!!.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(data.couponAmount)))
                tvSubSidy.text = coupnBuilder
                tvSubSidy.visibility = View.VISIBLE
                tvCoupon.text = mContext!!.getString(R.string.label_coupon_last)
            } else {
                tvCoupon.text = mContext!!.getString(R.string.label_shoping)
                tvSubSidy.visibility = View.GONE
            }

            // Zero or negative sales still show a count of 0. Positive sales are formatted by
            // DigitalProcessingUtil for isTB shop types and by CommonUtil.getSaleNumber for the
            // rest.
            if (data.itemSale > 0) {
                val saledNum = if (ShopTypeEnums.isTB(data.shopType)) mContext!!.getString(R.string.label_saled_num, DigitalProcessingUtil.getTipCharacters(data.itemSale)) else mContext!!.getString(R.string.label_saled_num, CommonUtil.getSaleNumber(data.itemSale))
                tvSalesNum.text = saledNum
            } else {
                val saledNum = mContext!!.getString(R.string.label_saled_num, "0")
                tvSalesNum.text = saledNum
            }
            // Runs after the coupon branch, so for isSelf shop types the coupon label stays hidden
            // whatever text it was given.
            setVisible(tvCoupon, !ShopTypeEnums.isSelf(data.shopType))
            // Registers child clicks on every bind, so the adapter's item-child click callback
            // must tell the three views apart by their view id.
            helper.addOnClickListener(ViewId.tvExplain).addOnClickListener(ViewId.tvRefreshGoods).addOnClickListener(ViewId.tvRemoveMyLive)
        } else if (data.itemType == ITEM_TYPE_GOODS_USER) {
            val mIvPic = helper.getView<ImageView>(R.id.iv_pic)
            val tvGoodsIndex = helper.getView<TextView>(ViewId.tvGoodsIndex)
            val tvName = helper.getView<TextView>(R.id.tv_name)
            val tvSubSidy = helper.getView<TextView>(R.id.tv_capitals)
            val tvCommission = helper.getView<TextView>(R.id.tv_profit)
            val tvPrice = helper.getView<TextView>(ViewId.tvProductPrice)
            val tvSalesNum = helper.getView<TextView>(ViewId.tvSale)
            //展示图 ：Pic为空显示原图，否则显示Pic
            val imgW = mContext!!.resources.getDimension(R.dimen.dp_76).toInt()
            // Same loading rule as the anchor row, but with view ids from R.id and an 8dp corner
            // radius.
            val options = ImageLoaderOptions.createImageOptions(mIvPic!!, CommonUtil.getImageForCDN(data.guidePicUrl, imgW, imgW, 1.0f, true)).placeholder(R.mipmap.image_placeholder).error(R.mipmap.image_placeholder).backupUrl(CommonUtil.getImageForCDN(data.itemPicUrl, imgW, imgW, 1.0f, true)).scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP).imageRadius(ImageRadius(CommonUtil.dip2px(8.0f), ImageRadius.RadiusType.ALL)).build()
            ImageLoaderManager.getInstance().show(mContext!!, options)
            tvGoodsIndex.text = (this.data.size - helper.adapterPosition).toString()
            // Only the exact shop type "Z" takes this path, which hides both the coupon amount and
            // the sales view.
            if ("Z" == data.shopType) {
                //签约进入自营内容
                val drawable = mContext!!.resources.getDrawable(R.mipmap.icon_index_label_zy)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                setVisible(tvSubSidy, false)
                tvSalesNum.visibility = View.GONE
            } else {
                //优惠券
                val coupnBuilder = SpannableStringBuilder()
                if (data.couponAvailable()) {
                    coupnBuilder.append(mContext!!.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(data.couponAmount)))
                    tvSubSidy.text = coupnBuilder
                    setVisible(tvSubSidy, true)
                } else {
                    setVisible(tvSubSidy, false)
                }
                //销量
                if (data.itemSale > 0) {
                    //商品实际销量
                    var saledNum = ""
                    // Positive sales under 100 show the new label instead of a number; 100 or more
                    // use the same formatting as the anchor row.
                    if (data.itemSale < 100) {
                        saledNum = mContext!!.getString(R.string.label_new)
                    } else {
                        saledNum = if (ShopTypeEnums.isTB(data.shopType)) mContext!!.getString(R.string.label_saled_num, DigitalProcessingUtil.getTipCharacters(data.itemSale)) else mContext!!.getString(R.string.label_saled_num, CommonUtil.getSaleNumber(data.itemSale))
                    }
                    tvSalesNum.visibility = View.VISIBLE
                    tvSalesNum.text = saledNum
                } else {
                    tvSalesNum.visibility = View.GONE
                }
            }

            //佣金
            if (data.totalComm != null && data.totalComm!!.toInt() > 0) {
                tvCommission.visibility = View.VISIBLE
                tvCommission.text = mContext!!.getString(R.string.label_rmb_mark_shape, CommonUtil.getNumber(data.totalComm))
            } else {
                tvCommission.visibility = View.INVISIBLE
            }

            //现价
            val priceBuilder = SpannableStringBuilder()
            priceBuilder.append(mContext!!.getString(R.string.label_rmb_mark, CommonUtil.getNumber(data.itemDiscountPrice)))
            priceBuilder.setSpan(AbsoluteSizeSpan(20, true), 1, priceBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceBuilder.setSpan(AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val str = priceBuilder.toString()
            if (str.contains(".")) {
                priceBuilder.setSpan(AbsoluteSizeSpan(12, true), priceBuilder.toString().indexOf(".") + 1, priceBuilder.toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvPrice!!.text = priceBuilder
            //文本拼接
            var title3: String? = ""
            // The user row prefers the full title and falls back to the short title, the reverse
            // of the anchor row.
            title3 = if (TextUtils.isEmpty(data.itemFullTitle)) {
                data.itemTitle
            } else {
                data.itemFullTitle
            }
            var shopTypeDesc = SpannableString(if (TextUtils.isEmpty(data.itemFullTitle)) data.itemTitle else data.itemFullTitle)
            val shopTypeDrawable = ShopTypeEnums.queryHotMaterialIconWithoutDefault(data.shopType, data.jdSale)
            //店铺类型图标：图片
            if (shopTypeDrawable != -1) {
                val d = mContext!!.resources.getDrawable(shopTypeDrawable)
                d.setBounds(0, 0, d.intrinsicWidth, d.intrinsicHeight)
                val imageSpanShop = ImageSpan(d, ImageSpan.ALIGN_BASELINE)
                // Rebuilds the spannable from title3, dropping the plain title built just above.
                shopTypeDesc = SpannableString("  $title3")
                shopTypeDesc.setSpan(imageSpanShop, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                //其他：文字
                val label = data.shopTypeDesc
                // Without an icon, a non-empty shopTypeDesc is drawn as a rounded-background label
                // ahead of a space and the title; when it is empty too, the plain title is kept.
                if (!TextUtils.isEmpty(label)) {
                    shopTypeDesc = SpannableString("$label $title3")
                    // The background span covers only the label's characters, from 0 to the label
                    // length, so the space and title are drawn without it.
                    shopTypeDesc.setSpan(RadiusBackgroundSpan(Color.parseColor("#FF4C4C"), 4), 0, label!!.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    shopTypeDesc.setSpan(shopTypeDesc, 0, label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            tvName!!.text = shopTypeDesc
            val tvBroadcastReward = helper.getView<TextView>(ViewId.tvBroadcastReward)
            //播报奖励
            if (data.broadcastReward != null && data.broadcastReward!! > 0) {
                tvBroadcastReward.visibility = View.VISIBLE
                tvBroadcastReward.text = mContext!!.getString(R.string.label_rmb_mark_shape_broadcast_reward, CommonUtil.getNumber(data.broadcastReward))
            } else {
                tvBroadcastReward.visibility = View.GONE
            }
        }
    }

    /**
     * The two values are the item types that both the init block and bindGoodsItem compare
     * against.
     */
    companion object {
        /**
         * 历史宝贝
         */
        const val ITEM_TYPE_GOODS_ANCHOR = 0

        /**
         * 直播间内宝贝间 样式
         */
        const val ITEM_TYPE_GOODS_USER = 1
    }
}
