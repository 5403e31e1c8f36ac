package com.brisalin.android.activity.ai_chat_2.utils.input

/** The actions of the long-press menu on a user message. */
enum class AiChatUserMessageAction {
    COPY,
    EDIT,
    RESEND,
}
