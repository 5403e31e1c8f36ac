/*
 * Mutable holder for one item's image, title and three Long amounts, each defaulting to empty or
 * zero.
 */
package com.vellevan.base.model

data class MillionSubsidies(
    var picUrl: String? = "",
    var title: String? = "",
    var itemPrice: Long? = 0,
    var itemDiscountPrice: Long? = 0,
    var fallAmount: Long? = 0,
)
