/*
 * Immutable payload holding an optional registration link, location info and location result, each
 * defaulting to null.
 */
package com.vellevan.life.fragment

import com.vellevan.base.enums.LocationResultsEnums
import com.vellevan.base.model.LocationInfoModel

data class BWCEvent(
    val myRegistrationLink: String? = null,
    val locationInfoModel: LocationInfoModel? = null,
    val locationResultsEnums: LocationResultsEnums? = null

)
