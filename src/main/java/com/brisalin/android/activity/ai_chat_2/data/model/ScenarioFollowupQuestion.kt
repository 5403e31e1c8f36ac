/*
 * A question, its select type (default 1) and optional answer options.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class ScenarioFollowupQuestion(
    val question: String? = "",
    val selectType: Int? = 1,
    val options: List<String>? = null
)
