/*
 * Holds a single nullable click URL that defaults to an empty string.
 */
package com.brisalin.android.model

data class ElmConvertModel(
    var clickUrl: String? = ""
)
