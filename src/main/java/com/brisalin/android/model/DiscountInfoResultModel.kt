/*
 * Wraps a single nullable text string that defaults to empty.
 */
package com.brisalin.android.model

data class DiscountInfoResultModel(
    var text: String? = ""
)
