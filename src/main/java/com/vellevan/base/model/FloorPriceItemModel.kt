/*
 * Mutable record of one shop's price offer for an item, pairing shop and item identity with Long
 * price amounts and coded flags.
 */
package com.vellevan.base.model

/**
 * Every field is nullable and has a default, so an instance can be built with no arguments.
 */
data class FloorPriceItemModel(
    var shopId: String? = "",
    var shopType: String? = "",
    var shopName: String? = "",
    var itemId: String? = "",
    var skuId: String? = "",
    var price: Long? = 0L,
    var priceDesc: String? = "",
    var commission: Long? = 0L,
    var tags: List<String>? = null,
    var shopLabel: String? = "",
    var badge: String? = "", // 特品权益标识 0:空 1:特品权益 2:特品
    var choice: Int? = -1, //是否京品 1 是
    var comparePriceViewUrl: String? = "", //查看比价
    var jdSale: Int? = 0, //1 自营
    var itemTitle: String? = "",
    var itemPicUrl: String? = "",
    var diffDiscountPrice: Long? = 0L //券后价
)
