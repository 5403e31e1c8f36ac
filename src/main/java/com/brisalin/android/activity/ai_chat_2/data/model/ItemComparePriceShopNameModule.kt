/*
 * Holds one shop's entry in a price comparison: the shop's identity, its price, whether it is the
 * lowest or current shop, and whether its exposure was logged.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class ItemComparePriceShopNameModule(
    var itemId: String? = "",
    var shopType: String? = "",
    var jdSale: Int? = 0,
    var skuId: String? = "",
    var shopName: String? = "", // 店铺名
    var price: Long? = 0L,
    var isLowerPrice: Boolean? = false, // 是否是最低比价
    var isCurrentShop: Boolean? = false, // 是否是当前店铺
    var isPoint: Boolean = false,  // 为 true 时不再上报曝光埋点
)
