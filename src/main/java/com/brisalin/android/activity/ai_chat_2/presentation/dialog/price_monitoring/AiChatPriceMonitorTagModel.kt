/*
 * Mutable row state for one price tag: label, price, selection flag and key.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.price_monitoring

data class AiChatPriceMonitorTagModel(
    var text: String? = "",
    var price: Long? = 0,
    var isSelect: Boolean = false,
    var key: String? = ""
)
