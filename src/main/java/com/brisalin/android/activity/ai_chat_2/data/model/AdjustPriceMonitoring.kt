/*
 * Holds two titles, a monitor ID and a price, all mutable and nullable.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class AdjustPriceMonitoring(
    var topTitle: String? = "",
    var bottomTitle: String? = "",
    var monitorId: Long? = 0L,
    var monitorPrice: Long? = 0L,
)
