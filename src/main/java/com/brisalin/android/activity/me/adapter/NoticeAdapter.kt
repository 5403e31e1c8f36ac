/*
 * Shows notice strings in a list that seems to repeat without end, mapping every position back
 * into the data by remainder. Tapping a notice shows its text in a toast.
 */
package com.brisalin.android.activity.me.adapter

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.utils.ToastUtil

class NoticeAdapter(val context:Context): BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_me_notice_item) {

    override fun getItem(position: Int): String {
        // Wraps the position onto the data. With 3 notices, position 7 reads data[1].
        return data[position % data.size]
    }
    /**
     * Reports a near-endless count, or zero with no notices, so the list can keep scrolling through the same notices.
     */
    override fun getItemCount(): Int {
        return if (data.isEmpty()) 0 else Integer.MAX_VALUE
    }
    override fun getItemViewType(position: Int): Int {
        // Wraps the position the same way before asking the base for a type. coerceAtLeast(1)
        // keeps the divisor above zero when there are no notices and no headers.
        return super.getItemViewType(position % (data.size + headerLayoutCount).coerceAtLeast(1))
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
            val view = helper.getView<TextView>(R.id.tvNoticeTitle)
            view.text = item.toString();
            // The listener is set again on every bind, so a recycled row shows its current text.
            view.setOnClickListener {
                ToastUtil.showToast(context,view.text.toString());
            }
    }
}
