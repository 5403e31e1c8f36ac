package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 登录引导
 */
data class LoginGuideModel(
    var title: String? = "",
    var buttonText: String? = "",
)
