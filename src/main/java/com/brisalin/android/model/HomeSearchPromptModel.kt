/*
 * Pairs a date string with a flag recording a manual close.
 */
package com.brisalin.android.model

data class HomeSearchPromptModel(
    var dateStr: String,
    var isManuallyClose: Boolean
)
