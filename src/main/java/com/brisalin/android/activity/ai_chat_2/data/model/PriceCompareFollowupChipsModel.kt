package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 比价追问推荐数据
 */
data class PriceCompareFollowupChipsModel(
    var followupChips: MutableList<PriceCompareFollowupChipsItem>? = null,
)
