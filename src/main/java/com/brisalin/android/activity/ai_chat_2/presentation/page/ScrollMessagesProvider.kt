/*
 * Reads the adapter's message list afresh at each call, returning an empty list when no adapter is
 * set.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage

internal class ScrollMessagesProvider(
    private val fragment: AiChat2Fragment,
) : () -> List<ChatMessage> {
    override fun invoke(): List<ChatMessage> = fragment.chatAdapter?.data ?: emptyList()
}
