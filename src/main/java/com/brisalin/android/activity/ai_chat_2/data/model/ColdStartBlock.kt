package com.brisalin.android.activity.ai_chat_2.data.model

// 冷启动区块
data class ColdStartBlock(
    val title: String?,
    val picUrl: String?,
    val url: String?,
    var content: String?
)
