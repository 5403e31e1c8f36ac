/*
 * Holds a title and button text, both nullable and defaulting to empty strings.
 */
package com.brisalin.android.model

data class RewardActivityResultModel(
    var title: String? = "",
    var buttonText: String? = ""
)
