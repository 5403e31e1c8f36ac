/*
 * Holds one platform's shop and price; isSelect alone is non-null, starting false.
 */
package com.brisalin.android.model

data class GoodsDetailParityPlatformModel(
    var shopType: String? = "",
    var shopText: String? = "",
    var price: Long? = 0L,
    var isSelect: Boolean = false
)
