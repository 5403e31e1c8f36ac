/*
 * Carries shop type, SKU, item ID and price, all nullable with empty defaults.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class AddMonitorResponse(
    val shopType: String? = "",
    val skuId: String? = "",
    val itemId: String? = "",
    val price: Long? = 0L,
)
