/*
 * Fills each income or expense row with a title, an optional formatted time and a signed,
 * colour-coded amount. Two position helpers read the adapter's data list directly. isItemHeader
 * treats a row as the start of a group when its groupTime differs from the row above. That only
 * works if the list is ordered so equal groupTime values sit next to each other.
 */
package com.brisalin.android.activity.me.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.model.IncomeAndExpenditureModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setInVisible
import com.vellevan.base.utils.date.DateUtil

/**
 * 收支明细
 */
class DetailOfIncomeAndExpenditureAdapter(list: MutableList<IncomeAndExpenditureModel>)
    : BaseQuickAdapter<IncomeAndExpenditureModel, BaseViewHolder>(R.layout.item_detail_income_expenditure, list) {
    override fun convert(helper: BaseViewHolder?, item: IncomeAndExpenditureModel?) {
        if (helper?.itemView == null) return
        helper.itemView.findViewById<TextView>(R.id.tvTitle).text = item?.title ?: ""
        // A null time hides the time view through setInVisible(false); any non-null value makes it
        // visible again, which matters because rows are recycled.
        if (item?.time == null) {
            helper.itemView.findViewById<TextView>(R.id.tvTime).setInVisible(false)
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvTime).setInVisible(true)
            // time is multiplied by 1000 before formatting, so it is read as seconds; for example
            // 60 becomes 60000 ms.
            helper.itemView.findViewById<TextView>(R.id.tvTime).text =
                    DateUtil.timeStamp2Date(item.time!! * 1000, "yyyy.MM.dd HH:mm")
        }
        // A missing direction defaults to 2, and any value other than 1 takes the expense branch.
        val moneyType = item?.direction ?: 2// 1 = 收入|2 = 支出
        val money = item?.amount ?: 0L
        // For example, direction 1 with amount 500 shows "+" followed by CommonUtil.getNumber(500)
        // in the income colour; a null amount shows the number for 0.
        if (moneyType == 1) {
            helper.itemView.findViewById<TextView>(R.id.tvMoney).setTextColor(NPlusApplication.instance.resources.getColor(R.color.color_assist_FF0E38))
            helper.itemView.findViewById<TextView>(R.id.tvMoney).text = "+${CommonUtil.getNumber(money)}"
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvMoney).setTextColor(NPlusApplication.instance.resources.getColor(R.color.color_assist_111111))
            helper.itemView.findViewById<TextView>(R.id.tvMoney).text = "-${CommonUtil.getNumber(money)}"
        }
    }

    /**
     * 按 groupPosition 获取数据
     */
    fun getGroupPositionData(position: Int): IncomeAndExpenditureModel? {
        // Positions past the end return null; negative positions are not checked.
        if (position >= data.size) return null
        return data[position]
    }

    /**
     * 判断当前item是否是HeadView
     */
    fun isItemHeader(position: Int): Boolean {
        // Row 0 is always a header, and later rows are headers when groupTime changes; groupTimes
        // [A, A, B] make positions 0 and 2 headers.
        return if (position >= data.size) {
            false
        } else position == 0 || data[position - 1].groupTime != data[position].groupTime
    }
}
