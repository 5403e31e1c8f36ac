/*
 * Shows cold-start blocks, each as a title rendered through MarkdownStyleHelper and an icon loaded
 * by ShareAwareImageLoader. Row clicks are forwarded to the adapter's item click listener, and
 * submitImmediately replaces the whole list in one step.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ColdStartBlock
import com.brisalin.android.activity.ai_chat_2.utils.share.ShareAwareImageLoader
import com.brisalin.android.utils.MarkdownStyleHelper

/**
 * AI助手冷启动区块适配器
 */
class ColdStartBlockAdapter(data: List<ColdStartBlock>) :
    BaseQuickAdapter<ColdStartBlock, BaseViewHolder>(R.layout.item_cold_start_block, data) {

    override fun convert(holder: BaseViewHolder, item: ColdStartBlock) {
        holder.getView<TextView>(R.id.tv_title).apply {
            text = MarkdownStyleHelper.applyMarkdownStyle(this, item.title ?: "")
        }
        ShareAwareImageLoader.load(
            holder.getView<ImageView>(R.id.iv_icon),
            item.picUrl,
            R.mipmap.image_placeholder
        )

        holder.itemView.setOnClickListener {
            // The listener receives the clicked view and the layout position at the time of the
            // click.
            onItemClickListener?.onItemClick(this@ColdStartBlockAdapter, it, holder.layoutPosition)
        }
    }

    /**
     * 直接替换列表数据并刷新
     */
    fun submitImmediately(data: List<ColdStartBlock>?) {
        // A null list clears all rows. Otherwise a mutable copy is handed over, so later changes
        // to the caller's list do not reach the adapter.
        setNewData(data?.toMutableList() ?: emptyList())
    }
}
