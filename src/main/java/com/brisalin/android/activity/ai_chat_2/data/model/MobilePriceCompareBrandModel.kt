package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 手机比价品牌列表
 */
data class MobilePriceCompareBrandModel(
    var title: String? = "",
    var subTitle: String? = "",
    var placeholderWord: String? = "",
    var brands: MutableList<MobilePriceCompareBrandItem>? = null,
)
