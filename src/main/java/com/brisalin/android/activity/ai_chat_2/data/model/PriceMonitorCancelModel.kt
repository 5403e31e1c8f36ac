package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 取消价格监控数据
 */
data class PriceMonitorCancelModel(
    var title: String? = "",
)
