/*
 * One recorded chat step; data is Any, and timestamp defaults to zero.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class HistoryMessageItem(
    val type: String? = "",

    val message: String? = "",

    var data: Any? = null,

    val timestamp: Long? = 0,

    var messageId: String? = "",

    var sessionId: String? = ""
)
