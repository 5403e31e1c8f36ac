/*
 * Holds one row of price-analysis data; every field is nullable but defaults to an empty string or
 * zero.
 */
package com.brisalin.android.activity.goods.dialog.price_analysis

data class PriceAnalysisListModel(
    val title: String? = "",
    val time: Long? = 0,
    val itemDiscountPrice: Long? = 0,
    val savingMoneyStr: String? = "",
    val savingMoneyColor: String? = "",
    val days: Int? = 0,
    val minPriceType:Int? = 0)
