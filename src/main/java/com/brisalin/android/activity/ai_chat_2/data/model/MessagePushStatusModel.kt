/*
 * Pairs chatMessageId, default empty, with a mutable HistoryMessageModel list, default null.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class MessagePushStatusModel(
    var chatMessageId: String? = "",
    var recentMessages: MutableList<HistoryMessageModel>? = null
)
