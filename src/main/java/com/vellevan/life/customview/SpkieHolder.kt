/*
 * Binds one flash-sale product row inside the custom quick adapter. The generic item is cast to
 * SeckillListModel, and the row is not bound if that gives null. It then sets a position-dependent
 * left margin, title, optional discount and struck-through original price. The final price gets
 * mixed text sizes, and the product image is loaded with rounded corners through Glide.
 */
package com.vellevan.life.customview

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.glide.GlideHelp
import com.vellevan.base.view.rec.CustomBaseHolder
import com.vellevan.base.view.rec.CustomBaseQuickAdapter
import com.vellevan.life.databinding.AdapterSpkieRecItemBinding
import com.vellevan.life.model.LifeModel

/**
 * Describe 秒杀商品
 */
class SpkieHolder : CustomBaseHolder() {
    /**
     * Runs for every bind of a recycled row, so every view state here is set on both branches.
     */
    override fun <DataType> bindData(context: Context, adapter: CustomBaseQuickAdapter<DataType>, holder: BaseViewHolder, item: DataType, pos: Int) {

        val data: LifeModel.SeckillModuleModel.SeckillListModel = safeConverData(item) ?: return

        with(AdapterSpkieRecItemBinding.bind(holder.itemView)) {
            val layoutParams: ViewGroup.LayoutParams = ctLifeIconItem.layoutParams
            val costomLayoutParams: ViewGroup.MarginLayoutParams? =
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        layoutParams
                    } else null
            // The first row gets a 12dp left margin and later rows 6dp. Both are converted to
            // pixels with dip2px.
            if (holder.adapterPosition == 0) {
                costomLayoutParams?.leftMargin = CommonUtil.dip2px(context, 12f)
            } else {
                costomLayoutParams?.leftMargin = CommonUtil.dip2px(context, 6f)
            }
            ctLifeIconItem.setLayoutParams(costomLayoutParams)

            ctLifeIconItem.visibility = View.VISIBLE
            //1.标题
            tvTitle.setText("${data.itemTitle}")
            //2.折扣
            if (data.discount.isNullOrEmpty()) {
                tvDiscount.visibility = View.GONE
            } else {
                tvDiscount.setText("${data.discount}")
                tvDiscount.visibility = View.VISIBLE
            }
            //3.原价
            tvOriginalPrice.setText("¥" + CommonUtil.getNumber(data.itemPrice))
            // The strike-through flag is OR-ed onto the existing paint flags, so repeating it on
            // rebinds changes nothing.
            tvOriginalPrice.paint.setFlags(tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG) //中间划一道线

            val ssb = SpannableStringBuilder()
            ssb.append("¥" + CommonUtil.getNumber(data.finalPrice))
            // The true flag means sizes are in dp. Everything after the currency sign is shown at
            // 18.
            ssb.setSpan(AbsoluteSizeSpan(18, true), 1, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The currency sign at index 0 is drawn smaller, at 11.
            ssb.setSpan(AbsoluteSizeSpan(11, true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (ssb.toString().contains(".")) {
                // Set after the 18 span, so the decimal digits end up at 11. For "¥12.50": ¥ is
                // 11, "12." is 18 and "50" is 11.
                ssb.setSpan(AbsoluteSizeSpan(11, true), ssb.toString().indexOf(".") + 1, ssb.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tvSpkiePrice.setText(ssb)

            // The length counts the currency sign. "¥1234.50" has 8 characters, so the original
            // price is hidden to leave room; "¥12.50" has 6, so it shows.
            if (tvSpkiePrice.getText().length > 7) {
                tvOriginalPrice.visibility = View.GONE
            } else {
                tvOriginalPrice.visibility = View.VISIBLE
            }

            // The options give all four corners a radius of 8 for the product image.
            val options = GlideHelp.createOptions()
                    .setContext(context)
                    .setRadius(8)
                    .setCornerType(GlideHelp.CornerType.ALL)
                    .getOptions()
            //使用Glide 加载图片
            Glide.with(context)
                    .load(data.itemPicUrl)
                    .apply(options)
                    .into(imIcon)

        }
    }
}
