/*
 * Binds the outer list of a replay detail page. Each section shows its title and a three-column
 * grid of its dataList entries, which LiveReplyDetailItemAdapter renders. The tvExceptional label
 * is shown only on the first section, and taps on it reach the host through the adapter's
 * child-click listener.
 */
package com.brisalin.android.live.adapter

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.LiveGetRollModel
import com.brisalin.android.utils.setVisible

/**
 * @description 回看详情 外层adapter
 */
class LiveReplyDetailAdapter(data: MutableList<LiveGetRollModel.DataInfoBean>?, mContext: Context):BaseQuickAdapter<Any?,BaseViewHolder>(R.layout.item_live_replay,data) {

    override fun convert(helper: BaseViewHolder?, item: Any?) {
       convertItem(helper,item as LiveGetRollModel.DataInfoBean?)
    }

    protected fun convertItem(holder: BaseViewHolder?, bean: LiveGetRollModel.DataInfoBean?){
        // A null holder throws at once instead of binding.
        if(holder == null){
            throw NullPointerException()
        }else{
            val tvTitle : TextView = holder.getView(R.id.liveItemTitle)//标题

            val recyclerView: RecyclerView = holder.getView(R.id.nowLiveRecyclerView)//內层recyclerView
            val tvExceptional:TextView = holder.getView(R.id.tvExceptional)
            // Visibility is set in both branches so that a recycled first-row view does not carry
            // the label into other rows.
            if(holder.adapterPosition==0){
                setVisible(tvExceptional,true)
            }else{
                setVisible(tvExceptional,false)
            }
            tvTitle.text = bean?.title
            // A new layout manager and inner adapter are created on every bind, so each grid
            // always shows the current bean's dataList; a null bean passes null data to the inner
            // adapter.
            val gridLayoutManager = GridLayoutManager(mContext,3)
            recyclerView.layoutManager = gridLayoutManager
            recyclerView.adapter = LiveReplyDetailItemAdapter(bean?.dataList)
            holder.addOnClickListener(R.id.tvExceptional)

        }
    }

}
