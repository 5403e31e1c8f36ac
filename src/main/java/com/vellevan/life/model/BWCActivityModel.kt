/*
 * Holds one activity plan's id, its type and commission labels, time range, and total and
 * remaining stock.
 */
package com.vellevan.life.model

data class BWCActivityModel(
        var planId: String? = "",
        var planTypeCh: String? = "",
        var commissionTypeCh: String? = "",
        var startTime: String? = "",
        var endTime: String? = "",
        var totalStock: Long? = 0L,
        var restStock: Long? = 0L
)
