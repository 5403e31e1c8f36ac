/*
 * Carries one nullable summary text, which stays null unless set.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class ScenarioFollowupSubmitResult(
    val summary: String? = null
)
