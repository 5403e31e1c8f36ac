/*
 * Mutable text and type, nullable but defaulting to an empty string and 0.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class LabelModel(
    var text: String? = "",
    var type: Int? = 0,
)
