/*
 * Lists assessment tasks as name and value pairs, showing empty text when either field is null.
 */
package com.brisalin.android.activity.me.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.vellevan.base.model.AssessTasksBean

/**
 * @ClassName IntegralProgressDialogAdapter
 */
class IntegralProgressDialogAdapter: BaseQuickAdapter<AssessTasksBean, BaseViewHolder?>(R.layout.item_integral_dialog) {
    override fun convert(helper: BaseViewHolder?, item: AssessTasksBean?) {
        // tvTitle is resolved from the com.vellevan.res R class rather than the app's own R; the
        // safe calls skip the assignment if the view is not found.
        helper?.itemView?.findViewById<TextView>(com.vellevan.res.R.id.tvTitle)?.text = item?.name ?: ""
        helper?.itemView?.findViewById<TextView>(R.id.tvValues)?.text = item?.value ?: ""
    }
}
