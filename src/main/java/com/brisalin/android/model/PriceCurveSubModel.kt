/*
 * One curve point: date, price, optional discount info and tag ids.
 */
package com.brisalin.android.model

data class PriceCurveSubModel(
    var date: Long? = 0L,
    var price: Long? = 0L,
    var discountInfoResult: DiscountInfoResultModel? = null,
    var tagIds: List<Int>? = null
) {
    /**
     * Empty when the discount info or its text is null.
     */
    fun getHeightLightTxt(): String {
        return discountInfoResult?.text ?: ""
    }
}
