/*
 * Carries an assessment date string, point value, and point status as number and text.
 */
package com.vellevan.base.model

data class CurrentAssessBean (
        var assessDateStr :String? = "",
        var pointValue: Long? = 0L,
        var pointStatus: Int? = 0,
        var pointStatusStr :String? = ""
)
