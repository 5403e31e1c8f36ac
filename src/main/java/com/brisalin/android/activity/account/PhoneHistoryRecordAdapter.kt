/*
 * Shows phone history strings one per row in tvRecordPhone, with empty text for a null item.
 */
package com.brisalin.android.activity.account

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R

/**
 * @description: 历史记录列表的Adapter
 */
class PhoneHistoryRecordAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_history_record) {

    override fun convert(helper: BaseViewHolder?, item: String?) {
        val tvRecordPhone = helper?.itemView?.findViewById<TextView>(R.id.tvRecordPhone)
        tvRecordPhone?.text = item?:""
    }
}
