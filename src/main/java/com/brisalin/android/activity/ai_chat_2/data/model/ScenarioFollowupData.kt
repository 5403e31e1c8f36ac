/*
 * Holds a status, a text and an optional list of follow-up questions.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class ScenarioFollowupData(
    val status: Int = 0,
    val text: String? = "",
    val content: List<ScenarioFollowupQuestion>? = null
)
