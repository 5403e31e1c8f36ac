/*
 * Binds the metric rows of a price-monitoring summary from ListMonitorDataModel items, showing a
 * title and a value whose text color comes from the item.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ListMonitorDataModel

class PriceMonitoringSummaryAdapter(data: MutableList<ListMonitorDataModel>? = null) :
    BaseQuickAdapter<ListMonitorDataModel, BaseViewHolder>(R.layout.item_monitor_summary_metric, data) {

    override fun convert(holder: BaseViewHolder, item: ListMonitorDataModel) {
        holder.setText(R.id.tv_metric_title, item.text ?: "")
        holder.setText(R.id.tv_metric_value, item.value ?: "")
        holder.setTextColor(R.id.tv_metric_value, resolveValueColor(item.color))
    }

    /**
     * Whitespace-only and null colors go straight to the default dark grey. Any parse exception
     * from an unrecognised color string yields the same default.
     */
    private fun resolveValueColor(colorValue: String?): Int {
        if (colorValue.isNullOrBlank()) {
            return Color.parseColor("#FF222222")
        }
        return try {
            Color.parseColor(colorValue)
        } catch (e: Exception) {
            Color.parseColor("#FF222222")
        }
    }
}
