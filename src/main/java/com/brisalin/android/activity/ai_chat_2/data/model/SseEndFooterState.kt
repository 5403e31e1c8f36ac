/*
 * Keeps message and session ids plus user input, all non-null and defaulting empty.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class SseEndFooterState(
    var messageId: String = "",
    var sessionId: String = "",
    var userInputContent: String = ""  // 用户输入的内容
)
