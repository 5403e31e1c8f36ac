/*
 * Holds two nullable coupon strings, each defaulting to an empty string.
 */
package com.brisalin.android.model

data class DyConvertModel(
    var couponTkl: String? = "",
    var couponClickUrl: String? = ""
)
