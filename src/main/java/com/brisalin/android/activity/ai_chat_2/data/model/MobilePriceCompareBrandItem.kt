package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 手机比价品牌列表选项
 */
data class MobilePriceCompareBrandItem(
    val brandCode: String? = "",
    val brandName: String? = "",
    var selected: Boolean? = false,
)
