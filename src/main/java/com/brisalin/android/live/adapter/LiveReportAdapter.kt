/*
 * Shows report reasons as a list. The row whose adapter position equals current gets yellow text
 * and a stroked background, and every other row is grey. A change to current only shows once the
 * affected rows are rebound.
 */
package com.brisalin.android.live.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.model.ReportReasonModel

public class LiveReportAdapter(data: MutableList<Any>?) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_report_layout, data) {

    /**
     * Selected adapter position. -1 matches no row, so nothing is highlighted at first.
     */
    var current = -1

    override fun convert(helper: BaseViewHolder, item: Any) {
        renderReason(helper, item as ReportReasonModel.ListBean)
    }

     protected open fun renderReason(helper: BaseViewHolder?, bean: ReportReasonModel.ListBean?) {
        val tv: TextView? = helper?.getView<TextView>(R.id.tvReport)
        // A null bean or reason shows the text "null", since toString on a null value gives that.
        tv?.text = bean?.reason.toString()
        helper?.let {
            if (it.adapterPosition == current) {
                tv ?. setTextColor(Color.parseColor("#FFF39F20"))
                tv ?. setBackgroundResource(R.drawable.bg_yellow_stroke_6dp)
            }else{
                tv ?. setTextColor(Color.parseColor("#FFD0D0D2"))
                tv ?. setBackgroundResource(R.drawable.bg_white10_round_6dp)
            }
        }

    }
}
