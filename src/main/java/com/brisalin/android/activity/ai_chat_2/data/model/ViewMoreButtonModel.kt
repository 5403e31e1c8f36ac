package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * The "view more" button of a goods list card, as the SSE goods frames carry it.
 */
data class ViewMoreButtonModel(
    var showButton: Boolean = false,
    var sendRequest: Boolean = false,
    var defaultShowItemCount: Int = 0,
)
