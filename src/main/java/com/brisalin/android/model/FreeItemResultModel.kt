/*
 * Mutable free item result; all fields are nullable, with strings defaulting to empty and prices
 * to 0L.
 */
package com.brisalin.android.model

data class FreeItemResultModel(
    var freeItemId: String? = "",
    var itemId: String? = "",
    var itemPicUrl: String? = "",
    var itemTitle: String? = "",
    var shopType: String? = "",
    var itemDiscountPrice: Long? = 0L,
    var finalPrice: Long? = 0L
)
