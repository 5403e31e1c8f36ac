/*
 * Binds each platform chip in a horizontal price-comparison list: the shop text, a yen-prefixed
 * price, and a red or grey style chosen by isSelect. Outer margins give the first item 12dp on the
 * left and the last item 12dp on the right.
 */
package com.brisalin.android.activity.goods.view.parity

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.GoodsDetailParityPlatformModel
import com.brisalin.android.utils.CommonUtil
import kotlinx.android.synthetic.main.item_goods_detail_parity_platform.view.*

class GoodsDetailParityPlatformAdapter : BaseQuickAdapter<GoodsDetailParityPlatformModel, BaseViewHolder>(R.layout.item_goods_detail_parity_platform) {

    override fun convert(holder: BaseViewHolder?, item: GoodsDetailParityPlatformModel) {
        holder?.itemView?.run {
            // Requires the item root's parent to supply MarginLayoutParams, since the cast throws
            // for any other params type.
            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
            // Position 0 is tested first, so a one-item list gets only the left 12dp margin. In a
            // three-item list, positions 0, 1 and 2 get left, none and right. The zero reset in
            // else is needed because recycled views keep margins set for an earlier position.
            when (holder.layoutPosition) {
                0 -> {
                    layoutParams.setMargins(CommonUtil.dip2px(12f), 0, 0, 0)
                }
                data.lastIndex -> {
                    layoutParams.setMargins(0, 0, CommonUtil.dip2px(12f), 0)
                }
                else -> {
                    layoutParams.setMargins(0, 0, 0, 0)
                }
            }
            // Reassigning the params makes the view apply the changed margins.
            this.layoutParams = layoutParams
            if (item.isSelect) {
                layoutRoot.setBackgroundResource(R.drawable.bg_ff0e38_round_4dp)
                tvPlatform.setTextColor(Color.parseColor("#FF0E38"))
                tvPrice.setTextColor(Color.parseColor("#FF0E38"))
            } else {
                layoutRoot.setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                tvPlatform.setTextColor(Color.parseColor("#444444"))
                tvPrice.setTextColor(Color.parseColor("#444444"))
            }
            tvPlatform.text = item.shopText ?: ""
            // A null price is formatted as 0, and the result is prefixed with the yen sign.
            tvPrice.text = "\u00a5" + (CommonUtil.getNumber(item.price ?: 0))
        }
    }

}
