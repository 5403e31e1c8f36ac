/*
 * Immutable holder pairing one content text with its list of question strings.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * Both fields are non-null with no defaults, so every instance must supply them.
 */
data class RecommendationData(
    val content: String,
    val questions: List<String>
)
