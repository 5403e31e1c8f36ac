/*
 * Pairs shop type and name with session and message ids, each nullable.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class ShoppingCartTabModel(
    var shopType: String? = "",
    var shopName: String? = "",
    var sessionId: String? = "",
    var messageId: String? = ""
)
