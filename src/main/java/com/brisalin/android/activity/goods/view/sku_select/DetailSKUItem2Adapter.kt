/*
 * Binds one SKU property value into a text-only list cell. It sets edge margins from the cell's
 * position, fixes the title to a set number of lines, shows an optional badge, and picks the
 * background and text colour from the item's isClick and isSelect flags.
 */
package com.brisalin.android.activity.goods.view.sku_select

import android.graphics.Color
import android.text.InputFilter
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.PropertyValueModel

/**
 *  描述：SKU规格选择-item-不带图片
 *
 */
class DetailSKUItem2Adapter(private val lines: Int = 1) : BaseQuickAdapter<PropertyValueModel, BaseViewHolder>(R.layout.item_goods_detail_sku_item2) {

    override fun convert(holder: BaseViewHolder?, item: PropertyValueModel) {
        holder?.run {
            //设置左右间距
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // The first cell gets a 10dp left margin and the last gets a 10dp right one. With a
            // single item both are index 0, so the first branch wins and that cell gets only the
            // left margin.
            when (layoutPosition) {
                //第一个 和 倒数第一个
                0 -> {
                    params.setMargins(CommonUtil.dip2px(10f), 0, 0, 0)
                }
                data.lastIndex -> {
                    params.setMargins(0, 0, CommonUtil.dip2px(10f), 0)
                }
                else -> params.setMargins(0, 0, 0, 0)
            }
            itemView.layoutParams = params

            // Equal min and max lines keep every cell exactly lines rows tall.
            itemView.findViewById<TextView>(R.id.tvCenterTitle).setMaxLines(lines)
            itemView.findViewById<TextView>(R.id.tvCenterTitle).setMinLines(lines)
            itemView.findViewById<TextView>(R.id.tvCenterTitle).text = item.value ?: ""

            if (item.badge.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvTag).setVisible(false)
            } else {
                itemView.findViewById<TextView>(R.id.tvTag).setVisible(true)
                // The filter is set before the text so that it applies to it. The badge is cut to
                // one character more than the value; for example, the value "XL" allows a
                // three-character badge. A null value allows one character.
                itemView.findViewById<TextView>(R.id.tvTag).filters = arrayOf<InputFilter>(InputFilter.LengthFilter((item.value?:"").length+1))
                itemView.findViewById<TextView>(R.id.tvTag).text = item.badge
            }

            // Unclickable values get the plain background with grey text, whatever isSelect says.
            if (item.isClick) {
                if (item.isSelect) {
                    itemView.findViewById<RelativeLayout>(R.id.layoutNoImg).setBackgroundResource(R.drawable.bg_ff0e38_round_4dp)
                    itemView.findViewById<TextView>(R.id.tvCenterTitle).setTextColor(Color.parseColor("#FF0E38"))
                } else {
                    itemView.findViewById<RelativeLayout>(R.id.layoutNoImg).setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                    itemView.findViewById<TextView>(R.id.tvCenterTitle).setTextColor(Color.parseColor("#444444"))
                }
            } else {
                itemView.findViewById<RelativeLayout>(R.id.layoutNoImg).setBackgroundResource(R.drawable.bg_efefef_round_4dp)
                itemView.findViewById<TextView>(R.id.tvCenterTitle).setTextColor(Color.parseColor("#999999"))
            }
        }
    }
}
