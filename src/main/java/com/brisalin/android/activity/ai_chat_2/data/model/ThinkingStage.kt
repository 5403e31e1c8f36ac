package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 思考阶段数据模型
 */
data class ThinkingStage(
    // 阶段标题
    val title: String,
    // 阶段内容
    val content: String = "",
    // 是否展开
    var isExpanded: Boolean = false,
)
