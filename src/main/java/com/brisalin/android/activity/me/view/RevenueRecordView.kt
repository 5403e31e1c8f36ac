/*
 * Inflates one earnings card and fills it from a RevenueRecordDataModel. Each money figure goes
 * through CommonUtil.getNumber before display, the order and fan counts through toString, and null
 * text becomes empty. The see-more label appears only when the model gives it text. Tapping it
 * opens MonthDataActivity, whichever card it sits on.
 */
package com.brisalin.android.activity.me.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.activity.me.MonthDataActivity
import com.brisalin.android.model.RevenueRecordDataModel
import com.brisalin.android.utils.CommonUtil

/**
 * One card of the earnings record (yesterday or this month): earnings, commission, management
 * income, orders and new fans. A card with a see-more label opens the monthly reports.
 */
class RevenueRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_month_revenue_record, this)
    }

    fun setData(data: RevenueRecordDataModel) {
        text(R.id.title_tv, data.title)
        text(R.id.estimated_earnings_tv, CommonUtil.getNumber(data.estimatedEarnings))
        text(R.id.commission_tv, CommonUtil.getNumber(data.commission))
        text(R.id.manage_moeny_tv, CommonUtil.getNumber(data.manageMoeny))
        text(R.id.optimization_moeny_tv, CommonUtil.getNumber(data.selfOrderProfitProfit))
        text(R.id.active_tv, CommonUtil.getNumber(data.rewardProfit))
        // The counts are shown as their plain toString, with no number formatting.
        text(R.id.order_num_tv, data.ordernNum.toString())
        text(R.id.people_num_tv, data.peopleNum.toString())
        val seeMore = findViewById<TextView>(R.id.see_more_tv)
        seeMore.visibility = if (data.seeMore.isNullOrEmpty()) View.GONE else View.VISIBLE
        seeMore.text = data.seeMore
        // The listener is set even when the label is hidden; a hidden view gets no taps, so only a
        // shown label opens the monthly reports.
        seeMore.setOnClickListener { context.startActivity(Intent(context, MonthDataActivity::class.java)) }
    }

    private fun text(id: Int, value: String?) {
        // Null becomes empty text instead of the word "null".
        findViewById<TextView>(id).text = value ?: ""
    }
}
