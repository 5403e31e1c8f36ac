/*
 * Mutable data class holding one shop item's fields, with generated equals, hashCode and copy.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * Every property has a default, so ShopItemModel() yields empty strings, zeros, false and a null
 * tagList.
 */
data class ShopItemModel(
    var shopType : String? = "",
    var jdSale: Int? = 0,
    var shopName : String? = "",
    var itemId: String? = "",
    var skuId: String? = "",
    var commission: Long? = 0,
    var savingFen: Long? = 0,
    var price: Long? = 0,
    var badge: String? = "",
    var shopLabel: String? = "",
    var labels: String? = "",
    var countrySubsidyRatio: String? = "",
    var countrySubsidyFlag: Boolean? = false,
    // 标签列表
    var tagList: MutableList<LabelModel>? = null,
)
