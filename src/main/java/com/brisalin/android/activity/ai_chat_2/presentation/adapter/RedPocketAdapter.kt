/*
 * Shows local-life red pocket cards as images at a configurable width-to-height ratio. A tap on a
 * row is forwarded to the adapter's item click listener for handling outside the adapter.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.LocalLifeCardItem
import com.brisalin.android.activity.ai_chat_2.presentation.view.AiChatRatioImageView
import com.brisalin.android.activity.ai_chat_2.utils.share.ShareAwareImageLoader

/**
 * 红包卡片适配器
 */
class RedPocketAdapter(
    data: MutableList<LocalLifeCardItem>?,
    private val imageRatio: Float? = 1f
) : BaseQuickAdapter<LocalLifeCardItem, BaseViewHolder>(
    R.layout.item_ai_red_pocket,
    data
) {

    override fun convert(holder: BaseViewHolder, item: LocalLifeCardItem) {
        // 加载卡片图片
        val imageView = holder.getView<AiChatRatioImageView>(R.id.iv_icon)
        // A null ratio falls back to 1, the same as the default, which gives a square image.
        imageView.setWidthToHeightRatio(imageRatio ?: 1f)
        ShareAwareImageLoader.load(imageView, item.picUrl, R.mipmap.image_placeholder)

        // 点击事件，传递给外部处理
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it follows later
            // insertions or removals. If no listener is set, the tap does nothing.
            onItemClickListener?.onItemClick(this, it, holder.adapterPosition)
        }
    }
}
