/*
 * Binds each key/value entry of the live-ended data page to a row, with the value in the number
 * label and the key in the name label.
 */
package com.brisalin.android.live.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.model.LiveDataModel

/**
 * @description 直播结束页数据适配器
 */
class LiveOverDataAdapter(data: MutableList<Any?>?) :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_live_over_page_data, data) {

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        convertItem(helper, item as LiveDataModel.DataListBean?)
    }

    protected fun convertItem(holder: BaseViewHolder?, bean: LiveDataModel.DataListBean?) {
        // A null holder throws at once; a null bean leaves both labels empty, because TextView
        // shows null text as empty.
        if (holder == null) {
            throw NullPointerException()
        } else {
            val tvNum: TextView = holder.getView(R.id.liveOverNum) //数量
            val tvText: TextView = holder.getView(R.id.liveOverText) //数据名称
            tvNum.text = bean?.value
            tvText.text = bean?.key
        }
    }
}
