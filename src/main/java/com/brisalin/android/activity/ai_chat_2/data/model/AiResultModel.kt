/*
 * Pairs a type string with untyped data that callers must cast.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class AiResultModel(
    val type: String = "",
    val data: Any? = null
)
