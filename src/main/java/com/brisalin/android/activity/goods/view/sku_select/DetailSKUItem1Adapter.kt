/*
 * Binds one SKU property value into a horizontal list cell. The cell shows either an
 * image-with-title layout or a centred text layout, and isHasImage chooses between them once for
 * the whole adapter. convert sets the cell's margin from its position, fills the image, title and
 * badge, then styles the cell from the item's isClick and isSelect flags. Those flags must
 * therefore be updated on the data before the list is refreshed.
 */
package com.brisalin.android.activity.goods.view.sku_select

import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.PropertyValueModel
import com.vellevan.base.view.RoundImageView

/**
 *  描述：SKU规格选择-item-带图片
 *
 */
class DetailSKUItem1Adapter(private val isHasImage: Boolean = false, private val lines: Int = 1) : BaseQuickAdapter<PropertyValueModel, BaseViewHolder>(R.layout.item_goods_detail_sku_item1) {

    /**
     * Every cell shares this option set, and it shows the default icon both while loading and
     * after a failed load.
     */
    private var options: RequestOptions = RequestOptions().placeholder(R.mipmap.icon_index_default)
            .error(R.mipmap.icon_index_default)

    override fun convert(holder: BaseViewHolder?, item: PropertyValueModel) {
        holder?.run {
            //设置间距
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Only the first cell gets a 10dp left margin. With a single item, lastIndex is also
            // 0, but the first branch matches first, so that cell still gets the margin. Margins
            // are reset on every bind because holders are recycled.
            when (layoutPosition) {
                //第一个 和 倒数第一个
                0 -> {
                    params.setMargins(CommonUtil.dip2px(10f), 0, 0, 0)
                }
                data.lastIndex -> {
                    params.setMargins(0, 0, 0, 0)
                }
                else -> params.setMargins(0, 0, 0, 0)
            }
            itemView.layoutParams = params
            if (isHasImage) {
                itemView.findViewById<ConstraintLayout>(R.id.layoutWithImg).setVisible(true)
                itemView.findViewById<RelativeLayout>(R.id.layoutNoImg).setVisible(false)
                Glide.with(mContext)
                        .load(item.pic ?: "")
                        .apply(options)
                        .into(itemView.findViewById<RoundImageView>(R.id.ivImg))
                // Equal min and max lines make every title take exactly lines rows, so cells keep
                // the same height whether the value is short or long. With the default of 1, each
                // title is one row.
                itemView.findViewById<TextView>(R.id.tvTitle).setMaxLines(lines)
                itemView.findViewById<TextView>(R.id.tvTitle).setMinLines(lines)
                itemView.findViewById<TextView>(R.id.tvTitle).text = item.value ?: ""
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.layoutWithImg).setVisible(false)
                itemView.findViewById<RelativeLayout>(R.id.layoutNoImg).setVisible(true)
                itemView.findViewById<TextView>(R.id.tvCenterTitle).text = item.value ?: ""
            }
            // The badge is hidden for both null and empty text, and its text is only replaced when
            // there is a badge.
            if (item.badge.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvTag).setInVisible(false)
            } else {
                itemView.findViewById<TextView>(R.id.tvTag).setInVisible(true)
                itemView.findViewById<TextView>(R.id.tvTag).text = item.badge
            }

            // isClick decides whether the value can be chosen. Clickable cells show full opacity
            // and take the selected or plain background by isSelect. Unclickable ones are dimmed
            // to half opacity with grey text and ignore isSelect. The image alpha is set even in
            // text-only mode, where that image sits in the hidden layout.
            if (item.isClick) {
                itemView.findViewById<RoundImageView>(R.id.ivImg).alpha = 1f
                if (isHasImage) {
                    if (item.isSelect) {
                        itemView.findViewById<ConstraintLayout>(R.id.layoutWithImg).setBackgroundResource(R.drawable.bg_ff0e38_round_4dp)
                        itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#FF0E38"))
                    } else {
                        itemView.findViewById<ConstraintLayout>(R.id.layoutWithImg).setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                        itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#444444"))
                    }
                } else {
                    if (item.isSelect) {
                        itemView.findViewById<RelativeLayout>(R.id.layoutNoImg).setBackgroundResource(R.drawable.bg_ff0e38_round_4dp)
                        itemView.findViewById<TextView>(R.id.tvCenterTitle).setTextColor(Color.parseColor("#FF0E38"))
                    } else {
                        itemView.findViewById<RelativeLayout>(R.id.layoutNoImg).setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                        itemView.findViewById<TextView>(R.id.tvCenterTitle).setTextColor(Color.parseColor("#444444"))
                    }
                }
            } else {
                itemView.findViewById<RoundImageView>(R.id.ivImg).alpha = 0.5f
                if (isHasImage) {
                    itemView.findViewById<ConstraintLayout>(R.id.layoutWithImg).setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                    itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(Color.parseColor("#999999"))
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.layoutNoImg).setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                    itemView.findViewById<TextView>(R.id.tvCenterTitle).setTextColor(Color.parseColor("#999999"))
                }
            }
        }
    }
}
