/*
 * Role and content, plus the recorded steps held as HistoryMessageItem.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class HistoryMessageModel(
    var role: String? = "",

    val content: String? = "",

    val chatProcessJson: MutableList<HistoryMessageItem>? = null
)
