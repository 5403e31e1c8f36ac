package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 比价详情折叠数据模型
 */
data class PriceCompareDetailFoldModel(
    var defaultVisibleCount: Int? = 5, // 默认可见数量
)
