/*
 * Pairs a limited-time result with a discount result, both defaulting to null.
 */
package com.vellevan.base.model

data class LimitTimeReservePriceResultModule (
    // 限时信息
    var limitTimeResult: LimitTimeResult? = null,
    // 优惠结果
    var discountAroundResult: DiscountAroundResult? = null
)
