/*
 * Holds one monitored goods entry: shop, goods and SKU text, Long price and count values, price
 * tags and an Int notification switch.
 */
package com.brisalin.android.model

import com.brisalin.android.activity.goods.dialog.price_monitor.PriceMonitorTagModel

/**
 * Every field is nullable but has a default (empty strings, zeros, null tags), so an instance can
 * be built with no arguments.
 */
data class MonitorDetailModel(
    var id: String? = "",
    var itemId: String? = "",
    var shopType: String? = "",
    var shopName: String? = "",
    var goodsTitle: String? = "",
    var goodsPic: String? = "",
    var skuId: String? = "",
    var skuName: String? = "",
    var price: Long? = 0,
    var buyNum: Long? = 0,
    var itemDiscountPrice: Long? = 0,
    var priceTags: List<PriceMonitorTagModel>? = null,
    var notificationSwitch: Int? = 0
)
