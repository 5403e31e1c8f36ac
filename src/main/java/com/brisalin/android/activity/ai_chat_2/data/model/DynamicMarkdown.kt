/*
 * Question markdown plus voice URL; both default to empty strings.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class DynamicMarkdown(
    /** 语音或文本解析的用户提问 */
    var markdown: String? = "",

    /** 播放语音的 URL */
    var url: String? = "",
)
