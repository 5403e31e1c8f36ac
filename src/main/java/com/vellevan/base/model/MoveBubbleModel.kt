/*
 * Holds optional bubble text and a meal prompt flag, defaulting to empty and false.
 */
package com.vellevan.base.model

data class MoveBubbleModel(
    var text: String? = "",
    var overLoadMealPrompt: Boolean? = false
)
