package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 新增价格监控数据
 */
data class PriceMonitorAddedModel(
    var title: String? = "",
    var monitorId: Long? = 0L,
    var monitorPrice: Long? = 0L,
    var summaryTipList: MutableList<ListMonitorDataModel>? = null
)
