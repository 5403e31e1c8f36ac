/*
 * Carries an optional location, oil code result, problem URL and location result together as one
 * immutable value whose fields all have defaults.
 */
package com.vellevan.life.fragment

import com.vellevan.base.enums.LocationResultsEnums
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.life.model.OilCodeResultModel

data class OilEvent(
    val locationInfoModel: LocationInfoModel? = null,
    val oilCodeResultModel: OilCodeResultModel? = null,
    val commonProblemUrl: String? = "",
    val locationResultsEnums: LocationResultsEnums? = null
)
