/*
 * Session ID plus messages; messages default to null, not empty.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class HistoryListModel(
    var sessionId: String? = "",

    var messages: MutableList<HistoryMessageModel>? = null
)
