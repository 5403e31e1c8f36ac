/*
 * Binds each cell of the replay detail grid, one key/value entry per cell, with the value in the
 * number label and the key in the name label.
 */
package com.brisalin.android.live.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.LiveGetRollModel

/**
 * @description 回看详情 详情处adapter
 */
class LiveReplyDetailItemAdapter(data: List<Any?>?):BaseQuickAdapter<Any?,BaseViewHolder>(R.layout.item_live_replay_data,data) {

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        convertItem(helper,item as LiveGetRollModel.DataInfoBean.DataListBean?)
    }

    protected fun convertItem(holder: BaseViewHolder?, bean: LiveGetRollModel.DataInfoBean.DataListBean?){
        // A null holder throws at once; a null bean leaves both labels empty, because TextView
        // shows null text as empty.
        if(holder == null){
            throw NullPointerException()
        }else{
            val tvNum : TextView = holder.getView(R.id.tvLiveReplayNum)//数量
            val tvText : TextView = holder.getView(R.id.tvLiveReplayText)//数据名称
            tvNum.text = bean?.value
            tvText.text = bean?.key
        }
    }

}
