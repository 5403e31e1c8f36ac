/*
 * Mutable pair of link strings, both nullable but defaulting to empty strings.
 */
package com.brisalin.android.model

data class MTConvertModel(
    var buttonClickUrl: String? = "", //联盟链接
    var buttonDeepLink: String? = "", //三方联盟深层链接
)
