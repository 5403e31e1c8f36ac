/*
 * Wraps a single nullable text content that defaults to empty.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class ShoppingCartModel(
    var content: String? = ""
)
