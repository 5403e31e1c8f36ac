/*
 * Shows filter options as pill-shaped text chips. A chip is highlighted when its isSelect flag is
 * true and neutral otherwise. A tap does not change isSelect itself: it hands the adapter and the
 * tapped position to the listener, which must update the data and refresh the list.
 */
package com.brisalin.android.activity.me.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.IncomeAndExpenditureFiltrateModel

/**
 * 收支明细 筛选
 */
class FiltrateListAdapter(private val listener: OnTextClickListener) : BaseQuickAdapter<IncomeAndExpenditureFiltrateModel, BaseViewHolder?>(R.layout.item_filtrate_list) {
    override fun convert(helper: BaseViewHolder?, item: IncomeAndExpenditureFiltrateModel?) {
        if (helper?.itemView == null) return
        helper.itemView.findViewById<TextView>(R.id.tvFiltrateValue).text = item?.title ?: ""
        // A null item or a null isSelect is drawn as unselected.
        if (item?.isSelect == true) {
            helper.itemView.findViewById<TextView>(R.id.tvFiltrateValue).background = mContext.resources
                    .getDrawable(R.drawable.shape_rect_solid_fff0f3_pill_stroke_ff0e38_0_5dp)
            helper.itemView.findViewById<TextView>(R.id.tvFiltrateValue).setTextColor(mContext.resources.getColor(R.color.color_assist_FF0E38))
        } else {
            helper.itemView.findViewById<TextView>(R.id.tvFiltrateValue).background = mContext.resources
                    .getDrawable(R.drawable.shape_rect_solid_f5f5f5_pill)
            helper.itemView.findViewById<TextView>(R.id.tvFiltrateValue).setTextColor(mContext.resources.getColor(R.color.color_assist_444444))
        }
        // adapterPosition is read when the tap happens, not when the row is bound, so it reflects
        // moves made since binding; for a row that has been removed it can be
        // RecyclerView.NO_POSITION.
        helper.itemView.findViewById<TextView>(R.id.tvFiltrateValue).setOnClickListener {
            listener.onTextClick(this@FiltrateListAdapter, helper.adapterPosition)
        }
    }
}
