/*
 * Describes one chat history session; every field is nullable, defaulting to empty or zero.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class AiChatHistorySessionModel (
    var sessionId: String? = "",
    var title: String? = "",
    var lastConversationTime: Long? = 0,
)
