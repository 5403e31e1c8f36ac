/*
 * Holds one product's price comparison: the current and historical lowest prices as Long, a change
 * rate as Int, and its name, image and ids as String.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * Every property is a nullable var with a zero or empty-string default, so any constructor
 * argument may be left out.
 */
data class MobilePriceCompareModel (
    var currentLowestPriceCent: Long? = 0L,
    var historyLowestPriceCent: Long? = 0L,
    var priceChangeRate: Int? = 0,
    var displayName: String? = "",
    var imageUrl: String? = "",
    var spuStandardId: String? = "",
    var skuStandardId: String? = "",
    var defaultItemId: String? = "",

    var defaultSkuId: String? = "",
)
