/*
 * Holds one history row: group rows use only title, while session rows carry id, title, time and a
 * mutable isSelected flag that drives the adapter's selected dot.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

data class AiChatHistoryItem(
    val itemType: Int,
    val sessionId: String = "",
    val title: String = "",
    val time: Long = 0L,
    var isSelected: Boolean = false,
) {
    companion object {
        const val TYPE_GROUP = 0
        const val TYPE_SESSION = 1
        fun group(title: String) = AiChatHistoryItem(TYPE_GROUP, title = title)
        fun session(sessionId: String, title: String, time: Long, isSelected: Boolean) =
            AiChatHistoryItem(TYPE_SESSION, sessionId, title, time, isSelected)
    }
}
