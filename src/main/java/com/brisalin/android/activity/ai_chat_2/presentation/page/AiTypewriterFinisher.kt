/*
 * Finishes the typewriter animation of the AI text row at an adapter position by rebinding its
 * visible view to the item's finishTypewriter; finishTypewriter does not run if getItemChatAiAt
 * returns null.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.databinding.ItemChatAiTextBinding

internal class AiTypewriterFinisher(
    private val fragment: AiChat2Fragment,
) : (ChatAdapter, Int) -> Unit {
    override fun invoke(adapter: ChatAdapter, position: Int) {
        val holder =
            fragment.binding?.rvChatList?.findViewHolderForAdapterPosition(position)
        if (holder != null && holder.itemViewType == ChatMessageType.AI.type) {
            val viewBinding = ItemChatAiTextBinding.bind(holder.itemView)
            adapter.getItemChatAiAt(position)?.finishTypewriter(viewBinding)
        } else {
            // The holder is off screen or not an AI row, so the adapter rebinds the row instead.
            adapter.notifyItemChanged(position)
        }
    }
}
