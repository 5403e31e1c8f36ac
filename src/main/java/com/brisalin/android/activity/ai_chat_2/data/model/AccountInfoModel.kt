package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 账户信息
 */
data class AccountInfoModel(
    var maskedNick: String? = ""
)
