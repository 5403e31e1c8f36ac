package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 比价详情产品信息
 */
data class PriceCompareDetailProductModel(
    var itemId: String? = "",
    var skuId: String? = "",
    var itemTitle: String? = "",
    var itemPicUrl: String? = "",
    var skuName: String? = "",
    var finalPrice: Long? = 0,
    var currentLowestPriceCent: Long? = 0,
    var priceChangeRate: Int? = 0,
    var modelName: String? = ""
)
