/*
 * Shows a chat message's content as Markdown-styled text in the tip view, using an empty string
 * when the message or its content is null.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.databinding.ItemChatTipTextBinding
import com.brisalin.android.utils.MarkdownStyleHelper

class ItemChatTipText {

    fun setData(binding : ItemChatTipTextBinding, item: ChatMessage?) {
        val tips = item?.content ?: ""
        binding.tvTips.text = MarkdownStyleHelper.applyMarkdownStyle(
            binding.tvTips, tips)

    }
}
