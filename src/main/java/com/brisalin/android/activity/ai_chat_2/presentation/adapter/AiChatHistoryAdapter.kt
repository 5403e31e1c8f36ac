/*
 * Shows the chat history list, where each AiChatHistoryItem is either a group title or a session
 * row. One session can be marked by id through setActionSession and unmarked through
 * clearActionSession, and each rebinds the whole list only when the mark changes. Group rows get
 * no dot or highlight and never reach the click callbacks.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemAiChatHistoryBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible

class AiChatHistoryAdapter(
    data: MutableList<AiChatHistoryItem>,
) : BaseQuickAdapter<AiChatHistoryItem, BaseViewHolder>(R.layout.item_ai_chat_history, data) {

    /**
     * Empty means no session is marked.
     */
    private var actionSessionId: String = ""

    fun setActionSession(sessionId: String) {
        if (actionSessionId == sessionId) return
        actionSessionId = sessionId
        notifyDataSetChanged()
    }

    fun clearActionSession() {
        if (actionSessionId.isBlank()) return
        actionSessionId = ""
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: AiChatHistoryItem) {
        val binding = ItemAiChatHistoryBinding.bind(holder.itemView)
        val isGroup = item.itemType == AiChatHistoryItem.TYPE_GROUP
        // The !isGroup check keeps group rows, whose sessionId defaults to empty, from matching an
        // empty actionSessionId.
        val isActionSession = !isGroup && item.sessionId == actionSessionId

        binding.tvHistoryGroup.setVisible(isGroup)
        binding.layoutHistorySession.setVisible(!isGroup)
        if (!isGroup && item.isSelected) {
            binding.vHistorySelectedDot.setVisible(true)
        } else {
            binding.vHistorySelectedDot.setVisible(false)
        }
        // Both branches set background and text colour, so a recycled row loses an earlier
        // highlight.
        if (isActionSession) {
            binding.layoutHistorySession.setBackgroundResource(R.drawable.shape_rect_solid_fff0f0f0_r12)
            binding.tvHistoryContent.setTextColor(0xFF111111.toInt())
        } else {
            binding.layoutHistorySession.setBackgroundResource(android.R.color.transparent)
            binding.tvHistoryContent.setTextColor(0xFF4A4A4A.toInt())
        }

        if (isGroup) {
            binding.tvHistoryGroup.text = item.title
        } else {
            binding.tvHistoryContent.text = item.title
        }

        // 点击
        binding.root.onClick {
            // The listeners are rebound on each bind and capture this bind's item, so the logged
            // sessionId matches what the row shows.
            if (!isGroup) {
                DotLog().setEventName("click_history_list_item").add("sessionId", item.sessionId).commit()
                onItemClickListener?.onItemClick(this, holder.itemView, holder.layoutPosition)
            }
        }
        // 长按（分组标题消费事件但不触发回调）
        binding.root.setOnLongClickListener {
            // Returning true consumes the long press on a group title; a session row returns the
            // listener's result, or false when none is set.
            if (isGroup) return@setOnLongClickListener true
            DotLog().setEventName("click_long_history_list_item").add("sessionId", item.sessionId).commit()
            onItemLongClickListener?.onItemLongClick(this, holder.itemView, holder.layoutPosition) ?: false
        }
    }
}
