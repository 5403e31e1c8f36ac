/*
 * Holds the paging and query parameters for one guess-you-like request.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

data class GuessYouLikeRequestModel(
    var size: Int,
    var page: Int,
    var type: Int,
    var keyword: String
)
