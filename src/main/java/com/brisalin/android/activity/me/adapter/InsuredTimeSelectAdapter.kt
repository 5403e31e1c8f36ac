/*
 * Supplies rows for a time-selection list, each showing one string in tvTime; a null string is
 * shown as empty text.
 */
package com.brisalin.android.activity.me.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R

/**
 * 保障 时间滚轮
 */
class InsuredTimeSelectAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_insured_time_select) {
    override fun convert(holder: BaseViewHolder?, item: String?) {

        if (holder?.itemView == null) return
        holder.itemView.findViewById<TextView>(R.id.tvTime).text = item ?: ""

    }
}
