/*
 * Wraps a nullable mutable list of LocalLifeCardItem, null unless one is given.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class LocalLifeCardData(
    val list: MutableList<LocalLifeCardItem>? = null
)
