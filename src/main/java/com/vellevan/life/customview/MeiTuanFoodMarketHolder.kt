/*
 * Binds one ResourceModel item to a row of the horizontal list. It sets the row's left margin from
 * its position, builds a price text with three font sizes, loads the picture with rounded corners,
 * and sets up a click. The click opens the item's url through Scheme once DoubleClickUtils and the
 * login check both pass.
 */
package com.vellevan.life.customview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.glide.GlideHelp
import com.vellevan.base.view.rec.CustomBaseHolder
import com.vellevan.base.view.rec.CustomBaseQuickAdapter
import com.vellevan.life.databinding.AdapterMeituanRecItemBinding
import com.vellevan.life.dot.DotPost
import com.vellevan.life.model.LifeModel

class MeiTuanFoodMarketHolder : CustomBaseHolder() {

    override fun <DataType> bindData(
        context: Context,
        adapter: CustomBaseQuickAdapter<DataType>,
        holder: BaseViewHolder,
        item: DataType,
        pos: Int
    ) {

        // When safeConverData gives null for the item, the row is left as it was.
        val model: LifeModel.MeiTuanFoodMarketModel.ResourceModel? = safeConverData(item)
        if (model == null) {
            return
        }

        val binding = AdapterMeituanRecItemBinding.bind(holder.itemView)

        val layoutParams = binding.ctLifeIconItem.layoutParams
        val params = layoutParams as? ViewGroup.MarginLayoutParams

        // The first row gets a 10dp left margin and the others 8dp. Both are set on every bind,
        // because a recycled view keeps the margin from its last position.
        if (holder.adapterPosition == 0) {
            params?.let {
                it.leftMargin = CommonUtil.dip2px(context, 10f)
            }

        } else {
            params?.let {
                it.leftMargin = CommonUtil.dip2px(context, 8f)
            }

        }

        binding.ctLifeIconItem.layoutParams = params
        val builder = SpannableStringBuilder()
        // The currency sign is always at index 0, so the spans below can use fixed indexes for it.
        builder.append("¥" + CommonUtil.getNumber(model.itemDiscountPrice))

        // The number after the sign, from index 1 to the end, is sized 18dp.
        builder.setSpan(
            AbsoluteSizeSpan(18, true),
            1,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The sign alone, from index 0 to 1, is sized 11dp.
        builder.setSpan(
            AbsoluteSizeSpan(11, true),
            0,
            1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // For "¥12.5", the sign spans 0 to 1 at 11dp, "12.5" spans 1 to 5 at 18dp, and the "5"
        // after the dot, from 5 to 6 in the full text, also gets 12dp.
        if (builder.toString().contains(".")) {
            builder.setSpan(
                AbsoluteSizeSpan(12, true),
                builder.toString()
                    .indexOf(".", 0, false) + 1,
                builder.toString().length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        binding.tvGoodsPrice.text = builder


        val options = GlideHelp.createOptions()
            .setContext(context)
            .setRadius(4)
            .setCornerType(GlideHelp.CornerType.ALL)
            .options


        // Loads picUrl into imGoods with a 4 radius on all corners.
        Glide.with(context)
            .load(model.picUrl).apply(options)
            .into(binding.imGoods)

        binding.ctLifeIconItem.setOnClickListener {

            if (DoubleClickUtils.clickAble()) {
                if (MMKVUtil.isLoginUpLogin()) {
                    // The position is read when the click happens, not when the row was bound.
                    DotPost.dotLifeMeiTuanGoodsClick(holder.adapterPosition, model.title)
                    Scheme.schemePage(context, model.url)
                }
            }
        }

    }
}
