/*
 * Holds a text with a value and color, each defaulting to an empty string.
 */
package com.brisalin.android.model

data class TextShowResultModel(val text:String? = "",val value:String? = "",val color:String? = "")
