/*
 * Wraps one nullable arguments string that defaults to empty.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class PriceCompareArgumentsModel(
    var arguments: String? = ""
)
