/*
 * Holds an Int status, a status string and an assessment date, all nullable with defaults.
 */
package com.vellevan.base.model

data class PointAssessBean(
    var pointStatus: Int? = 0,
    var pointStatusStr: String? = "",
    var assessDate: String? = ""
)
