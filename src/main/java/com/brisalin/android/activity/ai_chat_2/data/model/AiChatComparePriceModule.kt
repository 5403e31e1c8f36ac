/*
 * Holds compared item lists, tip text, savings in fen, a style code and two mutable
 * expansion-state flags.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class AiChatComparePriceModule(
    var inlineItems: List<ShopItemModel>? = null,
    var items: List<ShopItemModel>? = null,
    var tipText: String? = "",
    var savingFen: Long? = 0L,
    var style: Int? = 0,
    var isDetailExpanded: Boolean = false,
    var isShopListExpanded: Boolean = false,
)
