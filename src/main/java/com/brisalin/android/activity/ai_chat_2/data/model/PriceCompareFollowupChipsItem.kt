package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 比价追问推荐项
 */
data class PriceCompareFollowupChipsItem(
    var shortText: String? = "",
    var queryText: String? = "",
)
