/*
 * Holds a nullable scene string and mutable ImageCardItem list, both defaulting to null.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class ImageCardListData(
    val scene: String? = null, // 场景类型
    val list: MutableList<ImageCardItem>? = null
)
