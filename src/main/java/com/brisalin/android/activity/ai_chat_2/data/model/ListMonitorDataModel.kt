/*
 * Read-only text, value and color strings, each nullable and defaulting to empty.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class ListMonitorDataModel(
    val text: String? = "",
    val value: String? = "",
    val color: String? = "",
)
