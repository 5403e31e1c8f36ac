package com.brisalin.android.model

/**
 * 轮询消息
 */
data class PollMessageModel(
    val list: List<PollModel>? = null
)
