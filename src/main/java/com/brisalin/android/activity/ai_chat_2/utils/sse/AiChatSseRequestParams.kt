package com.brisalin.android.activity.ai_chat_2.utils.sse

/**
 * AiChatSseRequestParams：AI 聊天底部 SSE 请求参数。
 *
 * 承载 content、sessionId、type 以及可选的 itemId、shopType。
 */
data class AiChatSseRequestParams(
    val content: String,
    val sessionId: String,
    val type: Int,
    val itemId: String? = null,
    val shopType: String? = null
)
