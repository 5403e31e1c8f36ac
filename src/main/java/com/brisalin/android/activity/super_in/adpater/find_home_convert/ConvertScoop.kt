/*
 * Fills one feed row for an item that may carry a linked product: title, cover image, shared
 * bottom bar, general tags and, when goods are bound, the price block with rebate and coupon tags.
 * The linked product is read once through queryFindGoodsModel and every price view is driven from
 * that result. Each call sets the visibility of the price, subtitle, sales and remark views
 * outright. Texts inside the bound-goods branch are written only when goods and a product exist,
 * and those views are hidden otherwise.
 */
package com.brisalin.android.activity.super_in.adpater.find_home_convert

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.bindTags
import com.brisalin.android.utils.getDp
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showImageWithRadius
import com.brisalin.android.view.FindHomeItemBottomView
import com.vellevan.base.utils.DigitalProcessingUtil
import com.vellevan.imagloader.ImageRadius

class ConvertScoop : ConvertFactory() {
    override fun convertData(
        context: Context,
        holder: BaseViewHolder,
        item: FindFindItemModel
    ) {
        // The title is capped at two lines on every bind rather than relying on the layout.
        holder.itemView.findViewById<TextView>(R.id.tvTitle).maxLines = 2


        // The bottom bar is told this is a scoop item; its own code decides what that changes.
        holder.itemView.findViewById<FindHomeItemBottomView>(R.id.findHomeItemBottomView)
            .bindData(item, isScoop = true)

        // This may be null, so every use below checks it or uses a safe call.
        val itemInfo = item.queryFindGoodsModel()
        holder.itemView.findViewById<ImageView>(R.id.ivMainImage)
            .showImageWithRadius(item.coverImg, 8f, ImageRadius.RadiusType.ALL)
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = item.titleStr.toString()

        // The selected state follows item.isRead, so any state-list styling on the title can
        // reflect read items.
        holder.itemView.findViewById<TextView>(R.id.tvTitle).isSelected = item.isRead
        holder.itemView.findViewById<TextView>(R.id.viewDisable).setVisible(item.isDisable)

        //标签
        val llTagView = holder.itemView.findViewById<LinearLayout>(R.id.llTagView)
        // General tags are laid out within a width of 197dp.
        llTagView.bindTags(item.tagList, getDp(197), R.layout.layout_find_home_tag)
        //返利标签
        val hasBindGoods = item.hasBindGoods()
        holder.itemView.findViewById<LinearLayout>(R.id.llMakeMoneyTagView).setVisible(hasBindGoods)
        // The original price needs bound goods, a product and a positive itemPrice. For example,
        // itemPrice 0 hides it even when goods are bound.
        holder.itemView.findViewById<TextView>(R.id.tvItemPrice).setVisible(hasBindGoods && itemInfo != null && itemInfo.itemPrice > 0L) //原价
        holder.itemView.findViewById<TextView>(R.id.tvPrice).setVisible(hasBindGoods)

        // TextUtils.isEmpty treats null as empty, so this is false both without a product and with
        // blank sellingPoints.
        val hasShopRemark = !TextUtils.isEmpty(itemInfo?.sellingPoints)
        // The subtitle and the bound-goods block never show together, and an empty subtitle is
        // also hidden.
        holder.itemView.findViewById<TextView>(R.id.tvSubTitle).setVisible(if (hasBindGoods || TextUtils.isEmpty(item.subTitle)) false else true)
        holder.itemView.findViewById<TextView>(R.id.tvSubTitle).text = item.subTitle.toString()
        // The sales count is hidden when the selling-point remark is shown, and also when itemSale
        // is 0.
        holder.itemView.findViewById<TextView>(R.id.tvPayCount)
            .setVisible(itemInfo != null && itemInfo.itemSale != 0 && hasBindGoods && !hasShopRemark)
        holder.itemView.findViewById<TextView>(R.id.tvPriceRemarks).setVisible(hasShopRemark)
        if (hasShopRemark) {
            holder.itemView.findViewById<TextView>(R.id.tvPriceRemarks).text =
                "(" + itemInfo?.sellingPoints + ")"
        }
        if (hasBindGoods && itemInfo != null) {
            // The discounted price is the headline price, and the original price below is shown
            // next to it.
            holder.itemView.findViewById<TextView>(R.id.tvPrice).text =
                CommonUtil.getNumber(itemInfo.itemDiscountPrice) + "元"
            // When shopName is empty, the platform name derived from shopType stands in for it.
            val shopName =
                if (TextUtils.isEmpty(itemInfo.shopName)) ShopTypeEnums.Companion.queryPlatform(
                    itemInfo.shopType
                ) else itemInfo.shopName
            holder.itemView.findViewById<TextView>(R.id.tvItemPrice).text =
                CommonUtil.getNumber(itemInfo.itemPrice) + "元(" + shopName + "单价)"
            // A positive presale remaining time switches the wording from "paid" to "want to buy".
            // In both cases the TB platform formats the count with DigitalProcessingUtil, while
            // others use the 万 unit formatter.
            if (null != item.presellRemainingTime && item.presellRemainingTime!! > 0L) {
                holder.itemView.findViewById<TextView>(R.id.tvPayCount).text =
                    if (ShopTypeEnums.Companion.isTB(itemInfo.shopType)) DigitalProcessingUtil.getTipCharacters(itemInfo.itemSale) + "人想买"
                    else CommonUtil.getFormatterNumber(itemInfo.itemSale, "万") + "人想买"
            } else {
                holder.itemView.findViewById<TextView>(R.id.tvPayCount).text =
                    if (ShopTypeEnums.Companion.isTB(itemInfo.shopType)) DigitalProcessingUtil.getTipCharacters(itemInfo.itemSale) + "人已付款"
                    else CommonUtil.getFormatterNumber(itemInfo.itemSale, "万") + "人已付款"
            }

            // tagLayoutHelper stays null unless a rebate tag is added, so only a rebate tag gets
            // the money-tag layout as the first item.
            val tagList: MutableList<String> = mutableListOf()
            var tagLayoutHelper: Int? = null
            // The amount is compared after toInt(), so a fractional amount such as 0.5 adds no
            // tag.
            if (itemInfo.totalComm.toInt() > 0) {
                //商品返利
                tagList.add(context.getString(R.string.label_rmb_back_shape, CommonUtil.getNumber(itemInfo.totalComm)))
                tagLayoutHelper = R.layout.layout_find_home_money_tag
            }
            if (itemInfo.coupons?.isNotEmpty() == true) {
                //优惠券
                for (couponModel in itemInfo.coupons!!) {
                    // Coupons with a non-positive amount, or a type other than 1 or 2, add no tag.
                    if (couponModel.couponMoney.toInt() > 0) {
                        if (couponModel.type == 1) {
                            tagList.add(context.getString(R.string.label_rmb_detail_mark,
                                CommonUtil.getNumber(couponModel.couponMoney)))
                        } else if (couponModel.type == 2) {
                            tagList.add(context.getString(R.string.label_rmb_detail_zhe, CommonUtil.getNumber(couponModel.couponMoney)))
                        }
                    }
                }
            }

            // Rebate and coupon tags share the 197dp width, and firstLayoutRes overrides the
            // layout of the first tag only.
            val llMakeMoneyTagView = holder.itemView.findViewById<LinearLayout>(R.id.llMakeMoneyTagView)
            llMakeMoneyTagView.bindTags(
                tagList,
                getDp(197),
                R.layout.layout_find_home_money_tag_org,
                firstLayoutRes = tagLayoutHelper
            )
        }
    }
}
