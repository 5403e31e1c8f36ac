/*
 * Wraps a price, text and time with a list of PriceAnalysisListModel rows that defaults to null,
 * not to an empty list.
 */
package com.brisalin.android.activity.goods.dialog.price_analysis

data class PriceAnalysisModel(
    var itemDiscountPrice: Long? = 0,
    var text: String? = "",
    var subResult: List<PriceAnalysisListModel>? = null,
    var collectTime: Long? = 0,
)
