/*
 * Binds one flash-sale row from a SeckillModel.ResourceListModel. The row shows the title, a
 * struck-through original price, a discounted price with a smaller currency mark and decimals, and
 * a picture with rounded corners. The length of the discount text decides whether the original
 * price stays visible. Every row's click opens the one url given to the holder's constructor, not
 * a per-item link.
 */
package com.vellevan.promotion.home.view

import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.dot.DotLog
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.glide.GlideHelp
import com.vellevan.base.view.rec.CustomBaseHolder
import com.vellevan.base.view.rec.CustomBaseQuickAdapter
import com.vellevan.promotion.databinding.AdapterPromotionSpkieRecItemBinding
import com.vellevan.promotion.dot.EventName
import com.vellevan.promotion.model.SeckillModel

class PromotionSpkieHolder(val url: String?) : CustomBaseHolder() {
    override fun <DataType : Any?> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int
    ) {
        // Items that do not convert return early, leaving a recycled row unchanged.
        val bean = safeConverData<SeckillModel.ResourceListModel?, DataType>(item) ?: return

        val binding = AdapterPromotionSpkieRecItemBinding.bind(holder.itemView)

        binding.tvTitle.text = bean.title ?: ""
        binding.tvOriginalPrice.text = "¥" + CommonUtil.getNumber(bean.itemPrice)
        // The strike-through flag is OR-ed onto the existing flags, so other paint flags are kept.
        binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG


        val sKPrice= SpannableStringBuilder()
            sKPrice.append("¥"+CommonUtil.getNumber(bean.itemDiscountPrice))
        // The three spans are in dip units. The 11dp span on the decimals overlaps the earlier
        // 16dp span. For example, in "¥9.90" the mark is 11dp, "9." is only in the 16dp range, and
        // "90" is in both ranges.
        sKPrice.setSpan(AbsoluteSizeSpan(16,true),1,sKPrice.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        sKPrice.setSpan(AbsoluteSizeSpan(11,true),0,1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        if(sKPrice.toString().contains(".")){
            sKPrice.setSpan(AbsoluteSizeSpan(11,true),sKPrice.toString().indexOf(".")+1,sKPrice.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        }
        binding.tvSpkiePrice.text = sKPrice
        // The length counts the mark. "¥1234.5" (7 characters) hides the original price, while
        // "¥99.90" (6 characters) shows it.
        if(binding.tvSpkiePrice.text.length>6){
           binding. tvOriginalPrice.visibility = View.GONE
        }else{
            binding. tvOriginalPrice.visibility = View.VISIBLE
        }
        // Corners are rounded with radius 4 on all sides.
        val options =
            GlideHelp.createOptions().setContext(context).setRadius(4).setCornerType(GlideHelp.CornerType.ALL).options
        Glide.with(context).load(bean.picUrl).apply(options).into(binding.imIcon)

        binding.ctSpikeItem?.setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                // Every row opens the same constructor url, whichever item was tapped.
                Scheme.schemePage(context as FragmentActivity, url, null, null, null)
                // location is the 1-based adapter position at the time of the click, not the
                // bind-time pos.
                DotLog().setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_FLASHSALE_GOODS)
                    .add("location", holder.adapterPosition + 1)
                    .add("item_title", bean.title)
                    .commit()
            }
        }

    }
}
