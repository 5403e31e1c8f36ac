/*
 * Binds a OneMillionModel to a goods card through view binding. It shows a title led by a platform
 * icon and an image with rounded top corners. It also shows the final price, a hidden-coupon
 * amount, an optional subsidy, and a struck-through reference price labelled with the platform
 * name. A click on the card logs a click event and then opens the model's url through
 * TaobaoAuthorUtil.
 */
package com.brisalin.android.activity.home.adapter.holder

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemMillionGoodsBinding
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.vellevan.base.dot.DotLog
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.goods.GoodsHelper
import com.vellevan.base.goods.holder.ViewHolder
import com.vellevan.base.model.response.OneMillionModel
import com.vellevan.base.utils.CenterImSpan
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.glide.GlideHelp
import android.view.View

class MillionGoodsViewHolder(view: View) : ViewHolder<OneMillionModel>(view) {
    override fun bindData(context: Context, model: OneMillionModel, itemWidth: Int) {

        // The binding is re-created from itemView on each bind rather than stored.
        val binding = ItemMillionGoodsBinding.bind(itemView)
        val goodsTitle = binding.tvTltle
        setGoodsTitle(context,goodsTitle,model)

        // The image gets an 8-unit radius on the top corners only, with the same placeholder for
        // loading and error.
        val placeOptions = GlideHelp.createOptions()
            .setContext(context)
            .setRadius(8)
            .setCornerType(GlideHelp.CornerType.TOP)
            .options
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
        Glide.with(context).load(model.itemPicUrl).apply(placeOptions).into((binding).ivItemImage)
        binding.ctMillion.layoutParams.width = itemWidth
        binding.tvPrice.text = CommonUtil.getNumber(model.finalPrice).toString()
        binding.tvCoupon.text =  "隐藏券¥" + CommonUtil.getNumber(model.couponAmount)
        // A positive subsidy shows both the subsidy text and the plus icon. Both branches set
        // visibility, so a recycled card never keeps a stale subsidy.
        if (model.subsidyAmount > 0) {
            binding.tvCommission.visibility = View.VISIBLE
            binding.imAdd.visibility = View.VISIBLE
            binding.tvCommission.text = "已补¥" + CommonUtil.getNumber(model.subsidyAmount)
        }else{
            binding.tvCommission.visibility = View.GONE
            binding.imAdd.visibility = View.GONE
        }
        // A null shopType is queried as "".
        var shopTypeStr = ShopTypeEnums.queryPlatformName(model.shopType ?: "")
        binding.tvReferencePrice.text = "${shopTypeStr}参考价：¥${CommonUtil.getNumber(model.itemPrice)}"
        // Strike-through is added to the existing paint flags.
        binding.tvReferencePrice.paint.flags = binding.tvReferencePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.ctMillion.setOnClickListener {
            // location (adapterPosition + 1) and item_id (itemId) come from the holder, not the
            // model. choice_type and choice_version both take model.artificial.
            DotLog()
                .setEventName("click_homepage_choice_goods")
                .add("pvid", model.pvId)
                .add("location", adapterPosition + 1)
                .add("choice_type", model.artificial)
                .add("choice_version", model.artificial)
                .add("item_id", itemId)
                .add("shop_type", model.shopType)
                .add("item_title", model.itemTitle)
                .add("url", model.url)
                .commit()
            // The cast throws if the context is not an Activity.
            TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(context as Activity?, model.url, "", -1)
        }
    }

    private fun setGoodsTitle(context: Context, itemTitleTV: TextView, data: OneMillionModel) {
        val drawableResId = GoodsHelper.getInstance().getPlatformIcon(data.shopType)
        // The two leading spaces give room for the icon span, so the builder is never empty and
        // only the drawable check can skip the icon.
        val busphere = SpannableStringBuilder()
        // 小图标
        busphere.append("  ")
        busphere.append(data.itemTitle ?: "")
        val drawable = context.getDrawable(drawableResId)
        if (drawable != null && busphere.isNotEmpty()) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val centerImSpan = CenterImSpan(drawable)
            // The icon replaces only the first space, which leaves one space between the icon and
            // the title. A null drawable leaves both spaces as plain text.
            busphere.setSpan(centerImSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        itemTitleTV.text = busphere
    }
}
