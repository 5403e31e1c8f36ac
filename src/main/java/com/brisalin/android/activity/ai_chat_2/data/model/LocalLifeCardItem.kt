/*
 * Read-only title, picUrl and platformCode default to empty strings; ratio defaults to 1f.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class LocalLifeCardItem(
    val title: String? = "",
    val picUrl: String? = "",
    val platformCode: String? = "",
    val ratio: Float? = 1f
)
