/*
 * Describes one listed item; every field is nullable and defaults to null, zero or false.
 */
package com.brisalin.android.model

data class HomeNewTalentFirstOrderModel(
    var picUrl: String? = null,
    var itemDiscountPrice: Long? = 0,
    var itemDetailUrl: String? = null,
    var titleStr: String? = null,
    var forceLogin: Boolean? = false
)
