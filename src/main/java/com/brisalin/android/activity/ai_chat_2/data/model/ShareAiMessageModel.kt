package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 分享ai消息数据模型
 * @param shareUrl 分享地址
 * @param imageUrl 聊天图片地址
 * @param title 标题
 * @param subTitle 副标题
 */
data class ShareAiMessageModel(
    var shareUrl: String? = "",
    var imageUrl: String? = "",
    var title: String? = "",
    var subTitle: String? = ""
)
