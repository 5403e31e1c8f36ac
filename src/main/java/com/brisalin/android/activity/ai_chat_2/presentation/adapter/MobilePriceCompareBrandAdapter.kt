/*
 * Shows brand tabs for mobile price comparison and styles the selected tab in bold red on a tinted
 * background. selectAt keeps a single selection by writing selected on every item. currentBrandId
 * and currentBrandName read back the first selected item.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.MobilePriceCompareBrandItem

/**
 * 手机比价品牌 Tab 列表适配器。
 */
class MobilePriceCompareBrandAdapter(
    data: List<MobilePriceCompareBrandItem> = mutableListOf()
) : BaseQuickAdapter<MobilePriceCompareBrandItem, BaseViewHolder>(
    R.layout.item_mobile_price_compare_brand,
    data
) {

    override fun convert(helper: BaseViewHolder, item: MobilePriceCompareBrandItem) {
        val textView = helper.getView<TextView>(R.id.tvBrand)
        textView.text = item.brandName
        // A null selected counts as unselected. Both branches set colour, typeface and background
        // so that reused views do not keep the other style.
        if (item.selected == true) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_assist_ff2427))
            textView.setTypeface(null, Typeface.BOLD)
            textView.setBackgroundResource(R.drawable.shape_rect_solid_ffeeee_r6)
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_assist_222222))
            textView.setTypeface(null, Typeface.NORMAL)
            textView.setBackgroundResource(R.drawable.shape_rect_solid_f5f5f5_r6_v2)
        }
    }

    /**
     * 单选：仅 [position] 为 selected=true，其余为 false。
     * @return 选中发生变化时 true
     */
    fun selectAt(position: Int): Boolean {
        // A position outside the list changes nothing and returns false.
        if (position < 0 || position >= data.size) return false
        var changed = false
        data.forEachIndexed { index, item ->
            val next = index == position
            // For example, with A selected and B and C not, selectAt(2) clears A and sets C, so
            // changed becomes true. Calling selectAt(2) again changes nothing and skips the
            // refresh.
            if (item.selected != next) {
                item.selected = next
                changed = true
            }
        }
        if (changed) notifyDataSetChanged()
        return changed
    }

    fun currentBrandId(): String {
        // Returns brandCode, and an empty string when no item is selected.
        return data.firstOrNull { it.selected == true }?.brandCode.orEmpty()
    }

    fun currentBrandName(): String {
        // An empty string is returned when no brand is selected or the selected brand has no name.
        return data.firstOrNull { it.selected == true }?.brandName.orEmpty()
    }
}
