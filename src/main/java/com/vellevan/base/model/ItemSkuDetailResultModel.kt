/*
 * Carries one SKU's identifiers, name, picture, prices, commission and text tags.
 */
package com.vellevan.base.model

/**
 * All fields but the read-only valueList are var and default to empty or zero; valueList defaults
 * to null.
 */
data class ItemSkuDetailResultModel(
    var spuStandardId: String? = "",
    var skuStandardId: String? = "",
    var itemId: String? = "",
    var skuId: String? = "",
    var skuName: String? = "",
    var skuPicUrl: String? = "",
    var finalPrice: Long? = 0,
    var itemPrice: Long? = 0,
    var totalComm: Int? = 0,
    var savingMoney: Long? = 0,
    var subsidyTag: String? = "",
    var priceDesc: String? = "",
    val valueList: List<String>? = null
)
