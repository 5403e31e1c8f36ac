/*
 * Routes one parsed SSE JSON event to the matching callback. The common envelope fields are read
 * first and passed to onParamsId for every event, whatever its type. Missing envelope fields
 * default to empty strings or 0. Types other than the four handled ones only reach onParamsId and
 * the log.
 */
package com.brisalin.android.activity.ai_chat_2.utils.sse

import java.util.Locale
import org.json.JSONObject

/**
 * AiChatSseDispatcher：AI 聊天 SSE 事件路由器。
 *
 * 负责把后端返回的 SSE 事件类型分发到对应回调。
 * RESULT 事件中的 data 原样交给上层处理。
 */
object AiChatSseDispatcher {

    /**
     * 分发单条完整 SSE JSON 事件。
     */
    fun handleSseEvent(
        event: JSONObject,
        onParamsId: (sessionId: String, title: String, timestamp: Long, messageId: String) -> Unit,
        onThinking: (title: String, content: String) -> Unit,
        onResult: (data: JSONObject, timestamp: Long, sessionId: String) -> Unit,
        onBusinessError: (message: String) -> Unit,
        onSystemError: (message: String) -> Unit,
        log: (String) -> Unit
    ) {
        val type = event.optString("type")
        val timestamp = event.optLong("timestamp", 0L)
        val sessionId = event.optString("sessionId", "")
        val messageId = event.optString("messageId", "")
        val title = event.optString("title", "")
        // Runs before the type switch, so error events and unknown types also report their session
        // and message ids.
        onParamsId(sessionId, title, timestamp, messageId)
        log("SSE 事件: type=$type")
        // Locale.ROOT keeps matching independent of the device locale, and uppercasing means
        // "result" matches as RESULT.
        when (type.uppercase(Locale.ROOT)) {
            "THINKING" -> {
                // If data is missing or is not an object, both default texts are used. If it is
                // present, each missing field falls back on its own.
                val data = event.optJSONObject("data")
                if (data != null) {
                    val thinkingTitle = data.optString("title", "整理回复内容")
                    val content = data.optString("content", "为您制定个性化解答方案")
                    onThinking(thinkingTitle, content)
                } else {
                    onThinking("整理回复内容", "为您制定个性化解答方案")
                }
            }
            "RESULT" -> {
                // data 原样传递给上层。
                val data = event.optJSONObject("data")
                // A RESULT event with no object data calls nothing beyond onParamsId.
                if (data != null) {
                    onResult(data, timestamp, sessionId)
                }
            }
            "BUSINESS_ERROR" -> {
                // Without a message field, the fixed default text is shown.
                val errorMsg = event.optString("message", "业务处理出错")
                onBusinessError(errorMsg)
            }
            "SYSTEM_ERROR" -> {
                val errorMsg = event.optString("message", "系统错误，请稍后重试")
                onSystemError(errorMsg)
            }
        }
    }
}
