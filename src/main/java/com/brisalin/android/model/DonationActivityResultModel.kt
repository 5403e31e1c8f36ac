/*
 * Title and URL default to empty; boldingTitleArr defaults to null.
 */
package com.brisalin.android.model

data class DonationActivityResultModel(
    var newTitle: String? = "",
    var boldingTitleArr: MutableList<String>? = null,
    var url: String? = ""
)
