/*
 * Holds one shop's listing data: name, logo, delivery distance, price and time, sales, rating,
 * click URL and commission rate.
 */
package com.vellevan.life.model

/**
 * All properties have defaults, so the class can be built with no arguments.
 */
data class ELMModel(
    var id: String? = "",
    var shopId: String? = "",
    var shopName: String? = "",
    var deliveryDistance: Long? = 0L,
    var deliveryPrice: String? = "",
    var deliveryTime: Long? = 0L,
    var indistinctMonthlySales: String? = "",
    var recommendReason: String? = "",
    var serviceRating: String? = "",
    var shopLogo: String? = "",
    var clickUrl: String? = "",
    var commissionRate: String? = "",
    var isDotLog: Boolean = false
)
