/*
 * Binds one TmallMarketModel into a list row. It sizes a square image and fills the cashback,
 * coupon, struck-through original price, discounted price and sales text. A click logs an event
 * and opens the model's url. The title is set twice, and the second assignment replaces the plain
 * text with a version whose first character carries the platform icon. setDiscountPrice renders
 * the discounted price with its currency sign, decimal part and last two characters at 11sp.
 */
package com.brisalin.android.activity.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemTmallRecBinding
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.dot.DotLog
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.model.TmallMarketModel
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DigitalProcessingUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.view.rec.CustomBaseHolder
import com.vellevan.base.view.rec.CustomBaseQuickAdapter

class ItemHolder(val tab: String) : CustomBaseHolder() {
    @SuppressLint("SetTextI18n")
    override fun <DataType> bindData(
        context: Context, adapter: CustomBaseQuickAdapter<DataType>, holder: BaseViewHolder, data: DataType, pos: Int
    ) {
        val binding = ItemTmallRecBinding.bind( holder.itemView)
        val img = binding.imItem
        val layoutParams:ViewGroup.LayoutParams=img.layoutParams

        // On a 1080px-wide screen, 1080 * 0.2666 = 287.928, and toInt truncates this to 287 for
        // both width and height.
        layoutParams.width=(CommonUtil.getScreenWidth(context) *0.2666).toInt()
        layoutParams.height=(CommonUtil.getScreenWidth(context) *0.2666).toInt()
        binding.imItem.layoutParams=layoutParams

        // The result is nullable, so every later read uses safe calls. A null model therefore
        // gives an empty title and default texts instead of a crash.
        val model: TmallMarketModel? = safeConverData(data)
        binding.tvTitle.text = model?.title?:""

        if (model?.picUrl!=null) {
            Glide.with(context).load(model.picUrl).into(binding.imItem)
        }
        binding.tvBonusAmount.text =context.getString(R.string.label_rmb_back_shape_no_space,CommonUtil.getNumber(model?.totalComm))
        binding.layoutCoupon?.tvCouponsValue?.text =context.getString(R.string.label_rmb_text,CommonUtil.getNumber(model?.coupon?.couponMoney))

        binding.layoutCoupon?.tvCouponsValue?.textSize = 11F
        // The coupon block is visible only when both couponMoney and couponStatus are positive. A
        // null in either falls back to 0 and hides it.
        if (model?.coupon?.couponMoney?:0 >0&&model?.couponStatus?:0>0) {
            binding.layoutCoupon?.root?.visibility = View.VISIBLE
        } else {
            binding.layoutCoupon?.root?.visibility = View.GONE
        }
        // OR-ing the flag keeps the paint's other flags, and setting it again on a recycled row
        // changes nothing.
        binding.tvPrice.paint.flags = binding.tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // A null model or itemPrice hides the original price, like the earlier lines tolerate a
        // null model.
        if (model?.itemPrice?.let { it > 0 } == true) {
            binding.tvPrice.visibility = View.VISIBLE
            binding.tvPrice.text = "¥" + CommonUtil.getNumber(model?.itemPrice)
        } else {
            binding.tvPrice.visibility = View.GONE
        }
        // If getNumber returns 12.50, the string passed on is ¥12.50到手.
        setDiscountPrice("¥"+CommonUtil.getNumber(model?.finalPrice)+"到手",binding.tvBgL)

        val itemSale: Long = model?.itemSale?:0
        // Shop types matched by isTB format the count through getTipCharacters. Other counts stay
        // raw below 10000, go through the 万 formatter up to 100000, and show a fixed 10万+ above
        // that; for example, 25000 takes the middle branch.
        if (model != null && ShopTypeEnums.isTB(model.shopType)){
            binding.tvBgR.text = "爆卖" + DigitalProcessingUtil.getTipCharacters(itemSale.toInt()) + "件"
        }else{
            if (itemSale < 10000) {
                binding.tvBgR.text = "爆卖" + itemSale + "件"
            } else if (9999L<=itemSale && 100000L >= itemSale) {
                binding.tvBgR.text = "爆卖" + CommonUtil.getFormatterNumberLong(itemSale, "万") + "件"
            } else {
                binding.tvBgR.text = "爆卖10万+件"
            }
        }

        binding.root.setOnClickListener {
            // clickAble throttles repeated taps, and the logged location is pos + 1, so it is
            // 1-based.
            if (DoubleClickUtils.clickAble()) {
                DotLog().setEventName("click_homepage_waterfull_tmallmarket_goods_list").add("location", pos + 1).add("item_id", model?.itemIdStr).add("tab", tab).add("url", model?.url).commit()
                SchemeUtil.schemePage(context, model?.url)
            }
        }
        var builder = SpannableStringBuilder()
        var bgRes = GoodsHelper.getInstance().getPlatformIcon(model?.shopType)

        // The first blank is the character the icon span covers, and the second leaves a gap
        // before the title text.
        builder.append("  ")
        builder.append(model?.title ?: "")

        // Platform icon is drawn over the leading blank of the title
        var drawable=context.getDrawable(bgRes)
        // Without a drawable, the title keeps its two leading blanks and shows no icon.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            builder.setSpan(CenterImSpan(drawable),0,1,SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.tvTitle.text  = builder
    }

    //价格处理
    private fun setDiscountPrice(discountPrice: String, itemNowPriceTv: TextView?) {
        val builder = SpannableStringBuilder(discountPrice)
        // For ¥12.50到手 (length 8), i = 3. The spans then cover ¥ (0..1), .50到手 (3..8) and 到手
        // (6..8), so only the integer part 12 keeps the view's own size.
        val i: Int = discountPrice.indexOf(".")
        val sizeSpan1 = AbsoluteSizeSpan(11,true)
        builder.setSpan(sizeSpan1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With no dot, indexOf gives -1 and only the sign and the last two characters are resized.
        if (i > 0) {
            val sizeSpan2 = AbsoluteSizeSpan(11, true)
            builder.setSpan(sizeSpan2, i, discountPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val sizeSpan3 = AbsoluteSizeSpan(11, true)
        builder.setSpan(sizeSpan3, (discountPrice.length.minus(2)), discountPrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        itemNowPriceTv?.setText(builder)
    }

}
