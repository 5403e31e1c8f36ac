package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 比价
 */
data class AiChatPriceMonitoringModel(
    var status: Int? = 0, // 降价监测状态
    var adjustPriceMonitoring: AdjustPriceMonitoring? = null, //降价监测卡片展示
    var priceMonitorAdded: PriceMonitorAddedModel? = null,
    var priceMonitorCancel: PriceMonitorCancelModel? = null,
    var title: String? = "", // 卡片标题
    var tips: String? = "", // 引导文案
    val shopType: String? = "",
    val skuId: String? = "",
    val itemId: String? = "",
    val suggestPrice: Long? = 0, // 建议购买价格
    val currentPrice: Long? = 0, // 当前价格
    val historyLowestPrice: Long? = 0, // 历史最低价
    var monitorId: Long? = 0L, // 监测期的 monitorId
    val priceDiff: Long? = 0, // 降价金额
    val monitorPrice: Long? = 0, // 监测期的 monitorPrice
    val buyNum: Long? = 0, // 购买数量
)
