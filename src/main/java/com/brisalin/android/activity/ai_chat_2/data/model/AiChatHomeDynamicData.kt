/*
 * Holds two optional markdown blocks for the chat home screen, both null unless supplied.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class AiChatHomeDynamicData (
    var cartGuide: DynamicMarkdown? = null,
    var newUserFirstOrder: DynamicMarkdown? = null,
)
