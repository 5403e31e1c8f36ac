/*
 * Shows secondary tags as rows whose text colour, border drawable and font weight follow each
 * model's isSelect flag. Margins depend on position: only the last row gets a right margin, and
 * each row after the first is spaced from its neighbour by an 8dp left margin.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemDiscountsRebatesSecondaryTagBinding
import com.brisalin.android.utils.CommonUtil

class DiscountsRebatesSecondaryTagAdapter :
    BaseQuickAdapter<DiscountsRebatesSecondaryTagModel, BaseViewHolder>(R.layout.item_discounts_rebates_secondary_tag) {

    override fun convert(holder: BaseViewHolder?, item: DiscountsRebatesSecondaryTagModel?) {
        holder?.itemView?.let {
            val viewBind = ItemDiscountsRebatesSecondaryTagBinding.bind(it)
            viewBind.tvName.text = item?.title ?: ""
            // A null item is treated as unselected and shown with an empty title.
            if (item?.isSelect == true) {
                viewBind.tvName.setTextColor(Color.parseColor("#FF0E38"))
                viewBind.tvName.setBackgroundResource(R.drawable.bg_stroke_ff8b9f_round_4)
                viewBind.tvName.typeface = Typeface.DEFAULT_BOLD
            } else {
                viewBind.tvName.setTextColor(Color.parseColor("#666666"))
                viewBind.tvName.setBackgroundResource(R.drawable.bg_stroke_7f979797_round_4)
                viewBind.tvName.typeface = Typeface.DEFAULT
            }
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            // Example for three tags: left margins are 10, 8 and 8dp, and right margins are 0, 0
            // and 10dp. With one tag, position 0 wins and no right margin is set.
            holder.layoutPosition.run {
                when (this) {
                    0 -> {
                        params.setMargins(CommonUtil.dip2px(10f), 0, 0, 0)
                    }
                    data.lastIndex -> {
                        params.setMargins(CommonUtil.dip2px(8f), 0, CommonUtil.dip2px(10f), 0)
                    }
                    else -> {
                        params.setMargins(CommonUtil.dip2px(8f), 0, 0, 0)
                    }
                }
            }
            it.layoutParams = params
        }
    }
}
