package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 比价结果
 */
data class ComparePriceResultModel(
    /** 结论话术 **/
    var summaryText: String? = "",
    /** 比价商品列表 **/
    var shopList: MutableList<ShopItemModel>? = null
)
