/*
 * Holds one shop's offer for a goods detail price comparison: shop identity, several Long price
 * fields, commission, tags, labels and boolean flags, all nullable and mutable.
 */
package com.brisalin.android.model

/**
 * Every property has a default, so the class can be built with no arguments; choice starts at -1
 * and tags at null, unlike the other empty defaults.
 */
data class GoodsDetailParityShopModel (

    var itemId: String? = "",
    var shopType: String? = "",
    var jdSale: Int? = 0,
    var skuId: String? = "",
    var shopName: String? = "",
    var badge: String? = "",
    var flashIcon: Int? = 0,
    var commission: Long? = 0,
    var tags: List<String>? = null,
    var price: Long? = 0,
    var finalPrice: Long? = 0,
    var priceDesc: String? = "",
    var itemDiscountPrice: Long? = 0,
    var choice: Int? = -1,
    var shopLabel: String? = "",
    var labels: String? = "",
    var countrySubsidyRatio: String? = "",
    var countrySubsidyFlag: Boolean? = false,
    var isLowerPrice: Boolean? = false,
    var isCurrentShop: Boolean? = false,
)
