package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * @describe: 老人纯无对话
 */
data class OldNoChatModule(
    var guideImageUrl: String? = "",
    var cartCard: CartCardModel? = null
)
